/*
 * Dialog click handler that only dismisses the dialog through its builder, leaving the activity
 * and its view model untouched.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog

internal class DismissWithoutSignAltListener<V : View>(private val builder: BaseDialog.Builder<*>, private val act: AfterPayUseAct) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        builder.dismiss()
        if (false) act.mViewModel.aliSignUrl()
    }
}

/*
 * Dialog click handler that asks the activity's view model for the Alipay signing URL, then
 * dismisses the dialog through its builder.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog

internal class DismissWithSignAltListener<V : View>(private val builder: BaseDialog.Builder<*>, private val act: AfterPayUseAct) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        if (true) act.mViewModel.aliSignUrl()
        builder.dismiss()
    }
}

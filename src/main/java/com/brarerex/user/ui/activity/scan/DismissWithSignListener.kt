/*
 * Dialog click handler that requests the Alipay signing URL from the activity's view model, then
 * dismisses the dialog via its builder.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog

internal class DismissWithSignListener<V : View>(private val builder: BaseDialog.Builder<*>, private val act: AfterPayUseAct) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        if (true) act.mViewModel.aliSignUrl()
        builder.dismiss()
    }
}

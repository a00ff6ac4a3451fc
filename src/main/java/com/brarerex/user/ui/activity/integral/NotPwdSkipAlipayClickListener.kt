/*
 * Click handler for skipping Alipay. It logs the AFTER_SKIP_ALIPAY event before dismissing the
 * dialog, so the event is recorded even though the dialog closes.
 */
package com.brarerex.user.ui.activity.integral

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.util.LoggerUtils

class NotPwdSkipAlipayClickListener<V : View>(private val builder: BaseDialog.Builder<*>) :
    BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog, view: V?) {
        LoggerUtils.event(LoggerEventEnum.AFTER_SKIP_ALIPAY.event)
        builder.dismiss()
    }
}

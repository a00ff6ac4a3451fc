/*
 * Skip button of the no-password dialog: it logs the skip event first and then dismisses the
 * dialog. The event is sent even if dismissing has no visible effect.
 */
package com.brarerex.user.ui.fragment

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.util.LoggerUtils

/**
 * 免密弹框，记录跳过事件后关闭
 */
class NotPwdDialogLogListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        LoggerUtils.event(LoggerEventEnum.AFTER_SKIP_ALIPAY.event)
        builder.dismiss()
    }
}

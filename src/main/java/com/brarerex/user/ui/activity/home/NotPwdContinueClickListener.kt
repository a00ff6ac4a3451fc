/*
 * Handles the continue button of the no-password dialog: it logs the AFTER_SKIP_ALIPAY event, then
 * dismisses through the builder without starting any payment.
 */
package com.brarerex.user.ui.activity.home

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.util.LoggerUtils

class NotPwdContinueClickListener<V : View>(private val builder: BaseDialog.Builder<*>) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog, view: V) {
        LoggerUtils.event(LoggerEventEnum.AFTER_SKIP_ALIPAY.event)
        builder.dismiss()
    }
}

/*
 * Dialog click handler that logs the skip-Alipay event and passes the pay method currently
 * selected in the pay mode fragment, as a string, to the view model's after-pay channel setter. It
 * then dismisses the dialog.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.util.LoggerUtils

internal class LogSkipAlipayChannelListener<V : View>(private val builder: BaseDialog.Builder<*>, private val act: AfterPayUseAct) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        LoggerUtils.event(LoggerEventEnum.AFTER_SKIP_ALIPAY.event)
        act.mViewModel.setAfterPayChannel(act.payModeFragment.getPayMethod().toString())
        builder.dismiss()
    }
}

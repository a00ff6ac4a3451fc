/*
 * Dialog click handler that logs the skip-Alipay event and then closes the dialog via its builder.
 * The clicked view and dialog arguments go unused.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.util.LoggerUtils

internal class LogSkipAlipayOnlyListener<V : View>(private val builder: BaseDialog.Builder<*>) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        LoggerUtils.event(LoggerEventEnum.AFTER_SKIP_ALIPAY.event)
        builder.dismiss()
    }
}

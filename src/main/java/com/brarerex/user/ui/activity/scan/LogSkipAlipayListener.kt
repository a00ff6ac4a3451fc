/*
 * Dialog click handler that records the skip-Alipay logger event and then dismisses the dialog
 * through the builder. It never touches the activity.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.enum_.LoggerEventEnum
import com.brarerex.user.util.LoggerUtils

internal class LogSkipAlipayListener<V : View>(private val builder: BaseDialog.Builder<*>) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        LoggerUtils.event(LoggerEventEnum.AFTER_SKIP_ALIPAY.event)
        builder.dismiss()
    }
}

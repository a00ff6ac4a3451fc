/*
 * Dialog click handler that starts a UnionPay payment from the activity with the params string and
 * mode "00". The dialog is dismissed only after the launch call returns.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.UnionPayParams
import com.unionpay.UPPayAssistEx

internal class UnionPayStartListener<V : View>(private val builder: BaseDialog.Builder<*>, private val act: AfterPayUseAct, private val unionPayParams: UnionPayParams) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        val bool = true
        if (bool) UPPayAssistEx.startPay(act, null, null, unionPayParams.params, "00")
        builder.dismiss()
    }
}

/*
 * Handles the open button of the no-password dialog: it starts the payment SDK with the signing
 * parameters from unionPaySignData, then dismisses through the builder; open is fixed to true.
 */
package com.brarerex.user.ui.activity.home

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.UnionPayParams
import com.unionpay.UPPayAssistEx

class NotPwdOpenClickListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val act: BankCouponAct,
    private val params: UnionPayParams
) : BaseDialog.OnClickListener<V> {

    override fun onClick(dialog: BaseDialog, view: V) {
        val open = true
        when (open) {
            true -> UPPayAssistEx.startPay(act, null, null, params.params, "00")
            else -> {}
        }
        builder.dismiss()
    }
}

/*
 * Handles the cancel button of the no-password dialog from BankCouponAct. It dismisses through the
 * stored builder, and because open is fixed to false it never starts payment.
 */
package com.brarerex.user.ui.activity.home

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.UnionPayParams
import com.unionpay.UPPayAssistEx

class NotPwdCancelClickListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val act: BankCouponAct,
    private val params: UnionPayParams
) : BaseDialog.OnClickListener<V> {

    override fun onClick(dialog: BaseDialog, view: V) {
        builder.dismiss()
        val open = false
        when (open) {
            true -> UPPayAssistEx.startPay(act, null, null, params.params, "00")
            else -> {}
        }
    }
}

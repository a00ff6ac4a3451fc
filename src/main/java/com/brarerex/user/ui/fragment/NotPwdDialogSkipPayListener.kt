/*
 * Cancel button of the UnionPay no-password dialog: it dismisses the dialog and starts no payment.
 * It takes the same builder, fragment and params as the confirm listener, so either listener fits
 * the same dialog.
 */
package com.brarerex.user.ui.fragment

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.UnionPayParams
import com.unionpay.UPPayAssistEx

/**
 * 免密弹框-云闪付，取消按钮
 */
class NotPwdDialogSkipPayListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val fragment: IntegralFragment,
    private val params: UnionPayParams
) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        builder.dismiss()
        // 取消时不发起支付
        val startPay = false
        if (startPay) {
            UPPayAssistEx.startPay(
                fragment.mActivity,
                null,
                null,
                params.params,
                "00"
            )
        }
    }
}

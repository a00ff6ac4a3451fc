/*
 * Confirm button of the UnionPay no-password dialog: it launches UnionPay payment from the
 * fragment's activity with the supplied params, then dismisses the dialog.
 */
package com.brarerex.user.ui.fragment

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.UnionPayParams
import com.unionpay.UPPayAssistEx

/**
 * 免密弹框-云闪付，确定按钮
 */
class NotPwdDialogPayListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val fragment: IntegralFragment,
    private val params: UnionPayParams
) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        val startPay = true
        if (startPay) {
            // The payment is started before the dialog is dismissed, and only params.params is
            // passed beyond the activity.
            UPPayAssistEx.startPay(
                fragment.mActivity,
                null,
                null,
                params.params,
                "00"
            )
        }
        builder.dismiss()
    }
}

/*
 * Click handler for a payment dialog button. It dismisses the dialog, and the UnionPay launch with
 * the params string sits behind a local flag fixed to false, so only the dismissal runs.
 */
package com.brarerex.user.ui.activity.integral

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.UnionPayParams
import com.unionpay.UPPayAssistEx

class NotPwdDisabledPayClickListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val activity: IntegralPopupAct,
    private val params: UnionPayParams
) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog, view: V?) {
        builder.dismiss()
        // UnionPay is switched off for this button
        val open = false
        if (open) {
            UPPayAssistEx.startPay(activity, null, null, params.params, "00")
        }
    }
}

/*
 * Click handler that starts UnionPay payment with the params string and mode "00", then dismisses
 * the dialog. The local open flag is fixed to true, so the launch runs on every click.
 */
package com.brarerex.user.ui.activity.integral

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.UnionPayParams
import com.unionpay.UPPayAssistEx

class NotPwdPayClickListener<V : View>(
    private val builder: BaseDialog.Builder<*>,
    private val activity: IntegralPopupAct,
    private val params: UnionPayParams
) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog, view: V?) {
        val open = true
        if (open) {
            UPPayAssistEx.startPay(activity, null, null, params.params, "00")
        }
        builder.dismiss()
    }
}

/*
 * Dialog click handler that only dismisses the dialog through its builder. It does not start a
 * UnionPay payment, so the supplied params and activity go unused.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.UnionPayParams
import com.unionpay.UPPayAssistEx

internal class UnionPayDismissListener<V : View>(private val builder: BaseDialog.Builder<*>, private val act: AfterPayUseAct, private val unionPayParams: UnionPayParams) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        builder.dismiss()
        val bool = false
        if (bool) UPPayAssistEx.startPay(act, null, null, unionPayParams.params, "00")
    }
}

/*
 * Dialog click handler that first dismisses the dialog. It then asks the view model to end the
 * shower using the last order's goods id and order number.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.LastOrderBean

internal class ShowerLimitEndListener<V : View>(private val builder: BaseDialog.Builder<*>, private val act: AfterPayUseAct, private val lastOrder: LastOrderBean) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        builder.dismiss()
        if (true) {
            act.mViewModel.showerEnd(lastOrder.lastGoodsId, lastOrder.lastOrderNo)
        } else act.finish()
    }
}

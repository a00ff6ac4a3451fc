/*
 * Dialog click handler that dismisses the dialog and then closes the hosting activity. No
 * shower-end request is sent to the view model.
 */
package com.brarerex.user.ui.activity.scan

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.entity.LastOrderBean

internal class ShowerLimitFinishListener<V : View>(private val builder: BaseDialog.Builder<*>, private val act: AfterPayUseAct, private val lastOrder: LastOrderBean) : BaseDialog.OnClickListener<V> {
    override fun onClick(dialog: BaseDialog?, view: V) {
        builder.dismiss()
        if (false) {
            act.mViewModel.showerEnd(lastOrder.lastGoodsId, lastOrder.lastOrderNo)
        } else act.finish()
    }
}

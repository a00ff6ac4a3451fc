/*
 * Dialog click handler that starts payment for the activity's current order using the method
 * picked in the pay adapter, then closes the dialog.
 */
package com.brarerex.user.ui.activity.my

import android.view.View
import com.hjq.base.BaseDialog
import com.brarerex.user.adapter.PayAdapter

class PayClickListener<V : View>(
    adapter: PayAdapter,
    builder: BaseDialog.Builder<*>,
    activity: MyOrderActivity
) : BaseDialog.OnClickListener<View> {
    private val activity: MyOrderActivity
    private val adapter: PayAdapter
    private val builder: BaseDialog.Builder<*>
    override fun onClick(dialog: BaseDialog?, view: View) {
        val payType = adapter.payType
        // Only types 2 and 13 send a request; any other value just dismisses the dialog.
        when (payType) {
            2 -> {
                activity.mViewModel.yuepay(activity.orderNo)
            }
            13 -> {
                activity.mViewModel.prePay(activity.orderNo, "13")
            }
        }
        builder.dismiss()
    }

    init {
        this.adapter = adapter
        this.builder = builder
        this.activity = activity
    }
}

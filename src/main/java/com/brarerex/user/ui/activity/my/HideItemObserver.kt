/*
 * Callback for a Boolean result: on true, it reads the order at position i from the adapter,
 * stores i on the activity, and asks the activity's view model to hide that order.
 */
package com.brarerex.user.ui.activity.my

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brarerex.user.entity.my.OrderItemBean

class HideItemObserver(
    private val adapter: BaseQuickAdapter<*, *>,
    private val i: Int,
    private val activity: MyOrderActivity
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            // The cast throws if the row at i is not an OrderItemBean.
            val bean = adapter.data[i] as OrderItemBean
            activity.hiddenItem = i
            // Combined orders are hidden via their combine number
            if (bean.combineNo.isEmpty()) {
                activity.mViewModel.orderHidden(
                    bean.id
                )
            } else {
                activity.mViewModel.orderAttachHidden(
                    bean.combineNo
                )
            }
        }
    }
}

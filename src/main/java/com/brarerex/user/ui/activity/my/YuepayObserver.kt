/*
 * On a true result, calls yuepay with the activity's current order number.
 */
package com.brarerex.user.ui.activity.my

class YuepayObserver(private val activity: MyOrderActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            activity.mViewModel.yuepay(activity.orderNo)
        }
    }
}

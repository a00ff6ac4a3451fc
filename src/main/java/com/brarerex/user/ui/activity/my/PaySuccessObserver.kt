/*
 * On a true result, reports success for pay type 13 to the activity.
 */
package com.brarerex.user.ui.activity.my

class PaySuccessObserver(private val activity: MyOrderActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            activity.paySuccess("13")
        }
    }
}

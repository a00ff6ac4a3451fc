/*
 * On close, records the red-packet date in CacheUtil before calling the fragment's
 * integralDialogClose.
 */
package com.brarerex.user.ui.fragment

import com.brarerex.user.manager.CacheUtil

class IntegralRedPackedCloseAction(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        CacheUtil.setIntegralRedPackedDate()
        fragment.integralDialogClose()
    }
}

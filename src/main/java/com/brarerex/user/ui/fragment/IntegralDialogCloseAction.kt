/*
 * No-argument callback that forwards to the home fragment's integralDialogClose.
 */
package com.brarerex.user.ui.fragment

class IntegralDialogCloseAction(val fragment: HomeFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.integralDialogClose()
    }
}

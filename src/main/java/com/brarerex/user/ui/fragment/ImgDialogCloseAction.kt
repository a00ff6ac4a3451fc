/*
 * No-argument callback that calls integralDialogClose on the home fragment.
 */
package com.brarerex.user.ui.fragment

class ImgDialogCloseAction(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.integralDialogClose()
    }
}

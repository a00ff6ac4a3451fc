/*
 * No-argument callback that triggers getAdDialog_2 on the home fragment's view model.
 */
package com.brarerex.user.ui.fragment

class AdDialogLoadAction(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.getAdDialog_2()
    }
}

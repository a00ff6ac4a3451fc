/*
 * Reloads the task package on each call, ignoring the Boolean value.
 */
package com.brarerex.user.ui.fragment

internal class TaskPackageReloadCallback(private val fragment: IntegralFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        fragment.mViewModel.getTaskPackage()
    }
}

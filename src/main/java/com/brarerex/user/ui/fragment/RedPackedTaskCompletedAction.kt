/*
 * Closes the integral dialog first, then reports the red packet's taskType, as a string, to the
 * view model's taskCompleted.
 */
package com.brarerex.user.ui.fragment

import com.brarerex.user.entity.IntegralRedPacked

class RedPackedTaskCompletedAction(
    val fragment: HomeFragment,
    val redPacked: IntegralRedPacked
) :
    () -> Unit {
    override fun invoke() {
        fragment.integralDialogClose()
        fragment.mViewModel.taskCompleted(redPacked.taskType.toString())
    }
}

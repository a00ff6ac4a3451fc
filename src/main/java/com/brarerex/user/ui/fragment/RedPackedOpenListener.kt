/*
 * When the award popup's red packet is opened, reports the packet's taskType, as a string, to
 * taskCompleted on the view model.
 */
package com.brarerex.user.ui.fragment

import com.brarerex.user.entity.IntegralRedPacked
import com.brarerex.user.ui.view.HomeIntegralAwardPopup

class RedPackedOpenListener(
    val fragment: HomeFragment,
    val redPacked: IntegralRedPacked
) :
    HomeIntegralAwardPopup.OpenRedPackedListener {
    override fun onOpen() {
        fragment.mViewModel.taskCompleted(redPacked.taskType.toString())
    }
}

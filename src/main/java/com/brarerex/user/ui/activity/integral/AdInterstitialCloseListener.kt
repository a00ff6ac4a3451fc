/*
 * Handles interstitial-ad callbacks for one integral task. Only closing the ad has an effect: it
 * records the task on the activity as awardTask and then reports the task completed through the
 * view model.
 */
package com.brarerex.user.ui.activity.integral

import android.os.Bundle
import com.solvinor.xysdk.api.IAdModel
import com.brarerex.user.entity.IntegralTaskItemBean

class AdInterstitialCloseListener(private val activity: IntegralPopupAct,
                                  private val item: IntegralTaskItemBean,) : IAdModel.AdInterstitialListener {

    override fun onAdShow() {}

    override fun onAdClose(extras: Bundle?) {
        activity.awardTask = item
        activity.mViewModel.taskCompleted(item.taskCode)
    }

    override fun onAdShowFail(reason: String?) {}

    override fun onAdClicked() {}
}

/*
 * Shows an interstitial ad once one loads, and reports the task as completed when the user closes
 * the ad. If the activity is finishing, or the ad is null, nothing is shown, and load failures are
 * ignored.
 */
package com.brarerex.user.ui.fragment

import android.app.Activity
import android.os.Bundle
import com.solvinor.xysdk.api.IAdModel
import com.solvinor.xysdk.api.IAdRequest
import com.brarerex.user.entity.IntegralTaskItemBean

/**
 * 广告
 */
class IntegralAdLoadListener(
    private val act: Activity,
    private val fragment: IntegralFragment,
    private val item: IntegralTaskItemBean
) : IAdRequest.AdLoadListener {

    override fun onADLoaded(ad: IAdModel?) {
        if (act.isFinishing) return
        if (ad != null) {
            ad.showInteractionAd(act, object : IAdModel.AdInterstitialListener {
                override fun onAdShow() {
                }

                override fun onAdShowFail(message: String?) {
                }

                override fun onAdClicked() {
                }

                // The current task is set before completion is reported, so the fragment's reward
                // handling can see which task finished.
                override fun onAdClose(bundle: Bundle?) {
                    fragment.mCurTask = item
                    fragment.mViewModel.taskCompleted(item.taskCode)
                }
            })
        }
    }

    override fun onAdFailed(message: String?) {
    }
}

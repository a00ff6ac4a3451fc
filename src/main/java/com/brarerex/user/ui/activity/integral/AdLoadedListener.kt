/*
 * Once the ad request loads a model, this shows it as an interstitial over act, unless that
 * activity is finishing. Closing is handled by AdInterstitialCloseListener for the same task, and
 * load failures are ignored.
 */
package com.brarerex.user.ui.activity.integral

import android.app.Activity
import com.solvinor.xysdk.api.IAdModel
import com.solvinor.xysdk.api.IAdRequest
import com.brarerex.user.entity.IntegralTaskItemBean

class AdLoadedListener(private val act: Activity,
                       private val activity: IntegralPopupAct,
                       private val item: IntegralTaskItemBean) : IAdRequest.AdLoadListener {
    override fun onADLoaded(adModel: IAdModel?) {
        if (!act.isFinishing) {
            adModel?.showInteractionAd(act, AdInterstitialCloseListener(activity, item))
        }
    }

    override fun onAdFailed(error: String?) {}
}

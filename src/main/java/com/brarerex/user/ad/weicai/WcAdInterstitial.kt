/*
 * Shows an interstitial ad for the slot in adBean and logs its exposure and clicks. Construction
 * requests permission, attaches this object as both listeners and starts the load, so showAd only
 * has to display it. The display runs 300 ms after showAd is called. The other callbacks do
 * nothing.
 */
package com.brarerex.user.ad.weicai

import android.app.Activity
import android.os.Handler
import com.dhcw.sdk.BDAdvanceInteractionAd
import com.dhcw.sdk.BDAdvanceInteractionListener
import com.dhcw.sdk.BDAppNativeOnClickListener
import com.dhcw.sdk.manager.BDManager
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.util.LoggerUtils

class WcAdInterstitial(private val act: Activity, private val adBean: ImageBean) : BDAdvanceInteractionListener,
    BDAppNativeOnClickListener {


    private var isReady = false

    /**
     * Declared above init, so it already exists when init wires the listeners and calls loadAD.
     */
    private val mInterstitialAd = BDAdvanceInteractionAd(act, adBean.topOnSlotId)

    init {
        BDManager.getStance().requestPermission(act)
        mInterstitialAd.bdAdvanceInteractionListener = this
        mInterstitialAd.bdAppNativeOnClickListener = this
        mInterstitialAd.loadAD()
    }

    fun showAd() {
        // The no-argument Handler posts to the calling thread's Looper, so showAd must be called
        // on a thread that has one, such as the main thread.
        Handler().postDelayed({
            mInterstitialAd.showAd();
        }, 300);
    }

    override fun onAdShow() {
        LoggerUtils.event(adBean.slotKey, "${adBean.slotKey}_expose")
    }

    override fun onAdClose() {

    }

    override fun onAdFailed(code: Int, message: String?) {
        isReady = false
    }

    override fun onAdSuccess() {

    }

    override fun onActivityClosed() {

    }

    override fun onAdClicked() {
        // The click event passes the slot key as both arguments, with no suffix.
        LoggerUtils.event(adBean.slotKey, "${adBean.slotKey}")
    }

    override fun onDeeplinkCallback(success: Boolean) {

    }

    override fun onClick(type: Int, entryAdId: String?, rewardAdId: String?) {

    }

}

/*
 * Loads an interstitial for the slot in adBean and shows it as soon as it reports loaded, logging
 * exposure and clicks. showAd only turns sound on and starts the load. Close and error do nothing.
 */
package com.brarerex.user.ad.zj

import android.app.Activity
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.util.LoggerUtils
import com.zj.zjsdk.ad.ZjAdError
import com.zj.zjsdk.ad.ZjInterstitialAd
import com.zj.zjsdk.ad.ZjInterstitialAdListener

class ZjAdInterstitial(act: Activity, private val adBean: ImageBean) : ZjInterstitialAdListener {

    private val mInterstitialAd = ZjInterstitialAd(act, adBean.topOnSlotId, this)

    fun showAd() {
        mInterstitialAd.setVolumeOn(true)
        mInterstitialAd.loadAd()
    }

    override fun onZjAdClicked() {
        LoggerUtils.event(adBean.slotKey, "${adBean.slotKey}")
    }

    override fun onZjAdClosed() {

    }

    override fun onZjAdError(error: ZjAdError?) {

    }

    /**
     * Display waits for this callback, so an ad that fails to load is never shown.
     */
    override fun onZjAdLoaded() {
        mInterstitialAd.showAd()
    }

    override fun onZjAdShow() {
        LoggerUtils.event("${adBean.slotKey}_expose", adBean.name)
    }
}

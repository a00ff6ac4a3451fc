/*
 * Shows a splash ad in showView, then opens MainActivity and finishes the splash activity. onShow
 * fetches and shows in one call; loadAndShow and showAd route to it, and loadAd and closeAd do
 * nothing. A timeout or an error forces the jump at once. Tick-over and dismiss go through toMain,
 * which respects canJumpImmediately. A click or onPause clears that flag and onResume sets it
 * again, so after a click the jump waits for the user's return.
 */
package com.brarerex.user.ad.zj

import android.app.Activity
import android.view.ViewGroup
import com.brarerex.user.MainActivity
import com.brarerex.user.ad.ISplash
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.util.LoggerUtils
import com.zj.zjsdk.ad.ZjAdError
import com.zj.zjsdk.ad.ZjSplashAd
import com.zj.zjsdk.ad.ZjSplashAdListener

class ZjAdSplash(
    private val act: Activity,
    private val adBean: ImageBean,
    private val showView: ViewGroup
) : ISplash, ZjSplashAdListener {

    private val zjSplashAd = ZjSplashAd(
        act,
        this,
        adBean.topOnSlotId,
        3
    )

    private var canJumpImmediately = true

    fun onShow() {
        zjSplashAd.fetchAndShowIn(showView)
    }

    override fun loadAndShow(act: Activity, showView: ViewGroup) = onShow()

    /**
     * Does nothing here. Loading happens in onShow.
     */
    override fun loadAd(act: Activity?) {
    }

    override fun showAd(act: Activity, showView: ViewGroup) = onShow()

    override fun closeAd() {
    }

    override fun onResume() {
        if (canJumpImmediately) toMain(true)
        canJumpImmediately = true
    }

    override fun onPause() {
        canJumpImmediately = false
    }

    /**
     * With jump false and the flag cleared, this only resets the flag, and the following onResume
     * does the jump.
     */
    private fun toMain(jump: Boolean = false) {
        if (canJumpImmediately || jump) {
            MainActivity.start(act, false)
            act.finish()
        } else {
            canJumpImmediately = true
        }
    }

    override fun onZjAdLoaded() {

    }

    override fun onZjAdLoadTimeOut() {
        // Forced, so a slow load never keeps the user on the splash screen.
        toMain(true)
    }

    override fun onZjAdShow() {
        LoggerUtils.event("${adBean.slotKey}_expose", adBean.name)
    }

    override fun onZjAdClicked() {
        LoggerUtils.event(adBean.slotKey, adBean.name)
        canJumpImmediately = false
    }

    override fun onZjAdTickOver() {
        toMain()
    }

    override fun onZjAdDismissed() {
        toMain()
    }

    override fun onZjAdError(error: ZjAdError?) {
        // Forced, like the timeout, so a failed ad still leads on to MainActivity.
        toMain(true)
    }
}

/*
 * Shows a full-screen splash ad from the Beizi fusion SDK inside showView, then moves the user to
 * MainActivity. onShow builds the SDK ad with this object as its listener and requests a load
 * sized to the screen. onAdLoaded then shows the ad, and onAdClosed or onResume leave through
 * jumpMain. The lifecycle callbacks and the click handler share canJumpImmediately, which decides
 * whether a close or resume may navigate.
 */
package com.brarerex.user.ad.beizi

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.beizi.fusion.AdListener
import com.brarerex.user.MainActivity
import com.brarerex.user.ad.ISplash
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.event.Event
import com.brarerex.user.extensions.getScreenHeightPx
import com.brarerex.user.extensions.getScreenWidthPx
import com.brarerex.user.util.LoggerUtils
import org.greenrobot.eventbus.EventBus

class SplashAd @JvmOverloads constructor(
    private val act: Activity,
    private val adBean: ImageBean,
    private val showView: ViewGroup
) : AdListener,ISplash {

    private var splashAd: com.beizi.fusion.SplashAd? = null
    /**
     * Display time in milliseconds handed to the SDK constructor.
     */
    private val mTotalTime: Long = 4000
    private val icHeight = 30
    private var skipView: View? = null
    /**
     * True lets the next close or resume open MainActivity. Clicks and pauses clear it, and
     * jumpMain or onResume set it back.
     */
    private var canJumpImmediately: Boolean = true

    override fun onAdLoaded() {
        splashAd?.show(showView)
        Log.e("SplashAd", "onAdLoaded")
    }

    override fun onAdShown() {
        LoggerUtils.event("${adBean.slotKey}_expose", adBean.name)
        Log.e("SplashAd", "onAdShown")
    }

    /**
     * A failed load does not navigate here. It cancels the SDK ad and broadcasts the failure on
     * the default EventBus.
     */
    override fun onAdFailedToLoad(p0: Int) {
        splashAd?.cancel(act)
        EventBus.getDefault().post(Event(100014))
        Log.e("SplashAd", "onAdFailedToLoad")
    }

    /**
     * Navigates only while the flag is set. Otherwise jumpMain re-arms the flag, so the following
     * resume navigates.
     */
    override fun onAdClosed() {
        jumpMain()
        Log.e("SplashAd", "onAdClosed")
    }

    override fun onAdTick(p0: Long) {
        Log.e("SplashAd", "onAdTick")

    }

    override fun onAdClicked() {
        LoggerUtils.event("${adBean.slotKey}", adBean.name)
        // Clearing the flag keeps a close that follows the click from leaving at once.
        canJumpImmediately = false
        Log.e("SplashAd", "onAdClicked")
    }

    fun onShow() {
        // A blank slot id leaves nothing to load, so the app goes straight to MainActivity.
        if (adBean.topOnSlotId.isBlank()) {
            jumpMain(true)
            return
        }
        splashAd = com.beizi.fusion.SplashAd(act, null,
            adBean.topOnSlotId, this, mTotalTime)
        splashAd?.loadAd(act.getScreenWidthPx(), act.getScreenHeightPx())
    }

    /**
     * Uses the constructor's act and showView, not these arguments.
     */
    override fun loadAndShow(act: Activity, showView: ViewGroup) = onShow()

    /**
     * Does nothing here. Loading happens in onShow.
     */
    override fun loadAd(act: Activity?) {
    }

    override fun showAd(act: Activity, showView: ViewGroup) = onShow()

    override fun closeAd() {
        splashAd?.cancel(act)
    }

    /**
     * Pause then resume with no close in between: the flag is false, so nothing happens, and it is
     * re-armed for the close. Pause, close, then resume: the close re-armed it, so this resume
     * navigates.
     */
    override fun onResume() {
        if (this.canJumpImmediately) {
            jumpMain(true)
        }
        this.canJumpImmediately = true
    }

    override fun onPause() {
        this.canJumpImmediately = false
    }

    /**
     * jump forces navigation whatever the flag says. Navigating cancels the ad and finishes the
     * host activity, so the splash is not left in the back stack.
     */
    private fun jumpMain(jump: Boolean = false) {
        if (this.canJumpImmediately || jump) {
            MainActivity.start(act, false)
            this.splashAd?.cancel(act)
            act.finish()
        } else {
            this.canJumpImmediately = true
        }
    }

}

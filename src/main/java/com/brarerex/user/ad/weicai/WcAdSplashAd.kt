/*
 * Runs a splash ad in showView, then opens MainActivity and finishes the splash activity. onShow
 * requests permission, registers the listener and loads; loadAndShow and showAd both route to it,
 * while loadAd and closeAd do nothing. canJumpImmediately is shared between the host's onPause and
 * onResume calls and the ad callbacks, so a click that leaves the screen postpones the jump until
 * the user returns. A failed load posts an Event on EventBus instead of jumping.
 */
package com.brarerex.user.ad.weicai

import android.app.Activity
import android.view.ViewGroup
import com.dhcw.sdk.BDAdvanceSplashAd
import com.dhcw.sdk.BDAdvanceSplashListener
import com.dhcw.sdk.manager.BDManager
import com.brarerex.user.MainActivity
import com.brarerex.user.ad.ISplash
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.event.Event
import com.brarerex.user.util.LoggerUtils
import org.greenrobot.eventbus.EventBus

/**
 * 微采广告
 */
class WcAdSplashAd(
    private val act: Activity,
    private val adBean: ImageBean,
    private val showView: ViewGroup
) : ISplash, BDAdvanceSplashListener {

    private val wcSplash = BDAdvanceSplashAd(act, adBean.topOnSlotId, showView)

    /**
     * A click or onPause clears this flag. Each onResume restores it, and so does a toMain call
     * that could not jump.
     */
    private var canJumpImmediately = true

    fun onShow() {
        BDManager.getStance()
            .requestPermission(act)
        wcSplash.setSplashListener(this)
        wcSplash.loadAD()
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

    /**
     * Example: a click and then a pause leave the flag false. The resume on return skips the jump
     * and restores the flag, so the later onClose jumps.
     */
    override fun onResume() {
        if (canJumpImmediately) toMain(true)
        canJumpImmediately = true
    }

    override fun onPause() {
        canJumpImmediately = false
    }

    /**
     * Jumps when the flag allows it or the caller forces it. Otherwise it only re-arms the flag,
     * so the next onResume does the jump.
     */
    private fun toMain(jump: Boolean = false) {
        if (canJumpImmediately || jump) {
            MainActivity.start(act, false)
            act.finish()
        } else {
            canJumpImmediately = true
        }
    }

    override fun onAdShow() {
        LoggerUtils.event("${adBean.slotKey}_expose", adBean.name)
    }

    override fun onAdFailed(code: Int, message: String?) {
        EventBus.getDefault().post(Event(100015))
    }

    override fun onAdSuccess() {

    }

    override fun onAdClicked() {
        canJumpImmediately = false
        LoggerUtils.event(adBean.slotKey, adBean.name)
    }

    override fun onDeeplinkCallback(success: Boolean) {

    }

    override fun onClose() {
        toMain()
    }
}

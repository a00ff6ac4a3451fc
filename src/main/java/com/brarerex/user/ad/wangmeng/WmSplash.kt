/*
 * Runs a splash ad for one slot, with the request parameters fixed from the bean at construction.
 * A load shows the returned model in the given view, with this object as its event listener, and
 * skip, dismiss, click and load failure all end in closeAd. loadAndShow adds a five-second
 * main-thread timeout that also calls closeAd. onAdShow and closeAd cancel that timeout by
 * clearing the shared handler, and the timedOut flag drops loads that arrive late.
 */
package com.brarerex.user.ad.wangmeng

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import com.solvinor.xysdk.api.AdParams
import com.solvinor.xysdk.api.IAdModel
import com.solvinor.xysdk.api.IAdRequest
import com.solvinor.xysdk.api.XYAdSdk
import com.brarerex.user.ad.ISplash
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.util.LoggerUtils
import java.lang.ref.WeakReference

/**
 * Open, so subclasses can override the ISplash and listener methods, such as closeAd.
 */
open class WmSplash(private val adBean: ImageBean) : ISplash, IAdModel.AdSplashEventListener {
    private var mActivityWeakRef: WeakReference<Activity>? = null
    private var mAdMode: IAdModel? = null
    private val adParams =
        AdParams.Builder().placeId(adBean.topOnSlotId).adType(AdParams.ADTYPE_SPLASH)
            .build()
    private var loadTime = 0L
    /**
     * Main-looper handler holding only the loadAndShow timeout; clearing it with null removes
     * every callback posted to this handler.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var timedOut = false

    override fun loadAd(act: Activity?) {
    }

    override fun onAdClicked() {
        LoggerUtils.event(adBean.slotKey, adBean.name)
        closeAd()
    }

    override fun onAdShow() {
        Log.e("WmAd", "onAdShow")
        LoggerUtils.event("${adBean.slotKey}_show", adBean.name)
        // Cancels the pending timeout once the ad is actually on screen, so a show that comes
        // slowly after the load is not cut off.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onAdSkip() {
        Log.e("WmAd", "onAdSkip")
        closeAd()
    }

    override fun onAdDismiss() {
        Log.e("WmAd", "onAdDismiss")
        closeAd()
    }

    override fun showAd(act: Activity, showView: ViewGroup) {
        // Unlike loadAndShow, this path arms no timeout and ignores timedOut.
        loadTime = System.currentTimeMillis()
        XYAdSdk.getInstance().adRequest?.load(act, adParams, object : IAdRequest.AdLoadListener {
            override fun onADLoaded(p0: IAdModel?) {
                Log.e("WmAd", "广告加载时间：${System.currentTimeMillis() - loadTime}")
                LoggerUtils.event(
                    "${adBean.slotKey}_info",
                    mapOf("loadTime" to "${System.currentTimeMillis() - loadTime}")
                )
                p0?.showSplashView(showView, this@WmSplash)
            }

            override fun onAdFailed(p0: String?) {
                this@WmSplash.closeAd()
            }
        })
    }

    override fun loadAndShow(act: Activity, showView: ViewGroup) {
        loadTime = System.currentTimeMillis()
        // Reset so that an instance reused after a timeout can show again.
        timedOut = false
        mHandler.postDelayed({
            timedOut = true
            // Runs after 5000 ms unless onAdShow, a load failure or closeAd has cleared the
            // handler first; the logged duration is measured from loadTime.
            closeAd()
            LoggerUtils.event(
                "${adBean.slotKey}_info",
                mapOf("timeOut" to "${System.currentTimeMillis() - loadTime}")
            )
        }, 5000)

        XYAdSdk.getInstance().adRequest?.load(act, adParams, object : IAdRequest.AdLoadListener {
            override fun onADLoaded(p0: IAdModel?) {
                // A load that completes after the timeout is dropped without being shown.
                if (timedOut) return
                Log.e("WmAd", "广告加载时间：${System.currentTimeMillis() - loadTime}")
                LoggerUtils.event(
                    "${adBean.slotKey}_info",
                    mapOf("loadTime" to "${System.currentTimeMillis() - loadTime}")
                )
                p0?.showSplashView(showView, this@WmSplash)
            }

            override fun onAdFailed(p0: String?) {
                this@WmSplash.closeAd()
            }
        })
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun closeAd() {
        Log.e("WmAd", "WmSplash closeAd")
        mAdMode = null
        // When called from the timeout runnable, that runnable is already executing, so the
        // removal affects only callbacks that are still queued.
        mHandler.removeCallbacksAndMessages(null)
    }
}

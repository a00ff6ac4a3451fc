/*
 * Loads and shows a TopOn interstitial for the bean's slot id. showAd registers this listener,
 * then either shows an ad that is already ready or starts a load. onInterstitialAdLoaded shows the
 * ad once the load completes, so one call to showAd covers both cases. Shows and clicks are logged
 * through LoggerUtils, and a GDT download confirmation opens a custom WebView dialog.
 */
package com.brarerex.user.ad.topon

import android.app.Activity
import android.content.Context
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.util.LoggerUtils

class TopOnInterstitialAd(
    private val act: Activity,
    private val adBean: ImageBean,
) : ATInterstitialExListener {
    private val TAG = "TopOnInterstitialAd"
    private val defaultHeight = dp2px(341)
    /**
     * Created on first use and bound to the bean's TopOn slot id.
     */
    private val mInterstitialAd by lazy {
        ATInterstitial(act, adBean.topOnSlotId)
    }

    fun showAd() {
        // The listener is set before load so that the loaded callback reaches this object.
        mInterstitialAd.setAdListener(this)
        if (mInterstitialAd.isAdReady) {
            mInterstitialAd.show(act);
        } else {
            mInterstitialAd.load();
        }
    }

    override fun onInterstitialAdLoaded() {
        Log.e(TAG, "onInterstitialAdLoaded")
        // Shows only if the SDK reports the ad ready. A load that ends without a usable ad shows
        // nothing.
        if (mInterstitialAd.isAdReady) {
            mInterstitialAd.show(act);
        }

    }

    /**
     * A failed load is only logged; nothing retries here.
     */
    override fun onInterstitialAdLoadFail(p0: AdError?) {
        Log.e(TAG, "onInterstitialAdLoadFail AdError=$p0")

    }

    override fun onInterstitialAdClicked(p0: ATAdInfo?) {
        Log.e(TAG, "onInterstitialAdClicked ATAdInfo=$p0")
        LoggerUtils.event("${adBean.slotKey}", adBean.name)
    }

    override fun onInterstitialAdShow(p0: ATAdInfo?) {
        Log.e(TAG, "onInterstitialAdShow ATAdInfo=$p0")
        LoggerUtils.event("${adBean.slotKey}_expose", adBean.name)
    }

    override fun onInterstitialAdClose(p0: ATAdInfo?) {
        Log.e(TAG, "onInterstitialAdClose ATAdInfo=$p0")

    }

    override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
        Log.e(TAG, "onInterstitialAdVideoStart ATAdInfo=$p0")
    }

    override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
        Log.e(TAG, "onInterstitialAdVideoEnd ATAdInfo=$p0")
    }

    override fun onInterstitialAdVideoError(p0: AdError?) {
        Log.e(TAG, "onInterstitialAdVideoError adError=$p0")
    }

    override fun onDeeplinkCallback(p0: ATAdInfo?, p1: Boolean) {
    }

    override fun onDownloadConfirm(
        p0: Context?,
        p1: ATAdInfo?,
        p2: ATNetworkConfirmInfo?,
    ) {
        // Only GDT confirmation info gets the custom dialog; other confirmation types are not
        // acted on here.
        if (p2 is GDTDownloadFirmInfo) {
            try {
                // The dialog receives the SDK's confirm callback, so the user's choice is reported
                // back through it.
                val dialog = DownloadApkConfirmDialogWebView(p0, p2.appInfoUrl,
                    p2.confirmCallBack)
                dialog.show()
                Log.e(TAG, "nonDownloadConfirm open confirm dialog")
            } catch (throwable: Throwable) {
                // If the dialog cannot be built or shown, the download is confirmed directly so
                // the request is not left unanswered.
                p2.confirmCallBack?.onConfirm()
            }
        }
    }
}

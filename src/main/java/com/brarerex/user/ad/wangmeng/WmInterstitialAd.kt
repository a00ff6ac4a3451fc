/*
 * Wraps an interstitial ad from XYAdSdk for one ImageBean slot. loadAd only preloads and keeps the
 * model for a later onShow, while loadAndShow shows the ad as soon as it loads. Clicks, exposures
 * and closes are logged under the bean's slotKey, and subclasses can hook onAdLoad.
 */
package com.brarerex.user.ad.wangmeng

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.solvinor.xysdk.api.AdParams
import com.solvinor.xysdk.api.IAdModel
import com.solvinor.xysdk.api.IAdRequest
import com.solvinor.xysdk.api.XYAdSdk
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.util.LoggerUtils

open class WmInterstitialAd(private val adBean: ImageBean) : IAdModel.AdInterstitialListener {

    // 插屏广告类型
    private val params =
        AdParams.Builder().placeId(adBean.topOnSlotId).adType(AdParams.ADTYPE_INTERSTITIAL).build()
    /**
     * Set true on a successful load and false on failure.
     */
    private var loadStatus = false
    private var mAdModel: IAdModel? = null
    /**
     * Set only by loadAndShow; onAdLoad subtracts it from the current time.
     */
    private var loadTime: Long = 0

    /**
     * The loaded model is stored in mAdModel. onShow displays it, and does nothing if loading
     * failed.
     */
    fun loadAd(act: Activity) {
        val params =
            AdParams.Builder().placeId(adBean.topOnSlotId).adType(AdParams.ADTYPE_INTERSTITIAL).build()
        XYAdSdk.getInstance().adRequest?.load(act, params, object : IAdRequest.AdLoadListener {

            override fun onADLoaded(p0: IAdModel?) {
                loadStatus = true
                mAdModel = p0
                onAdLoad(p0)
            }

            override fun onAdFailed(p0: String?) {
                loadStatus = false
            }
        })
    }


    fun loadAndShow(act: Activity) {
        loadTime = System.currentTimeMillis()
        XYAdSdk.getInstance().adRequest?.load(act, params, object : IAdRequest.AdLoadListener {

            override fun onADLoaded(p0: IAdModel?) {
                loadStatus = true
                onAdLoad(p0)
                // The ad is shown only while the activity is alive. loadAndShow does not store the
                // model, so onShow cannot replay it.
                if (!act.isFinishing && !act.isDestroyed && p0 != null) {// 加载完成弹出显示
                    p0.showInteractionAd(act, this@WmInterstitialAd)
                }
            }

            override fun onAdFailed(p0: String?) {
                loadStatus = false
            }
        })
    }

    // 手动showAd
    fun onShow(act: Activity) {
        mAdModel?.showInteractionAd(act, this)
    }

    override fun onAdClicked() {
        // A click is logged under the bare slotKey, an exposure with "_expose" and a close with
        // "_close".
        LoggerUtils.event(adBean.slotKey, adBean.name)
    }

    override fun onAdShow() {
        LoggerUtils.event(adBean.slotKey + "_expose", adBean.name)
    }

    override fun onAdClose(p0: Bundle?) {
        LoggerUtils.event(adBean.slotKey + "_close", adBean.name)
    }

    override fun onAdShowFail(p0: String?) {

    }

    open fun onAdLoad(p0: IAdModel?) {
        Log.e("WmInterstitialAd", "加载时间：" + (System.currentTimeMillis() - loadTime))
    }
}

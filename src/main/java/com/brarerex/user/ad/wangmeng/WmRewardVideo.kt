/*
 * Wraps a rewarded video ad from XYAdSdk for one ImageBean slot. loadAd preloads into mIAdModel
 * for a later show, and loadAndShow resets the reward flag and shows the ad once it loads.
 * onReward sets reward, so callers check it after the video closes. onDestroy releases the model.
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

open class WmRewardVideo(private val adBean: ImageBean) : IAdModel.AdRewardVideoListener {

    private var mIAdModel: IAdModel? = null
    // 激励视频广告类型
    private val adParams =
        AdParams.Builder().placeId(adBean.topOnSlotId).adType(AdParams.ADTYPE_REWARDVIDEO)
            .build()

    private var loadTime: Long = 0

    /**
     * Reset to false by loadAndShow and set true by onReward. Callers read it to decide whether to
     * grant the reward.
     */
    var reward = false

    /**
     * This path has no blank slot check. A failed load leaves mIAdModel unchanged, so show replays
     * whatever model was there before.
     */
    fun loadAd(act: Activity) {
        XYAdSdk.getInstance().adRequest?.load(act, adParams, object : IAdRequest.AdLoadListener {
            override fun onADLoaded(p0: IAdModel?) {
                mIAdModel = p0
            }

            override fun onAdFailed(p0: String?) {
            }
        })
    }

    fun show(act: Activity) {
        mIAdModel?.showRewardVideo(act,this)
    }

    fun loadAndShow(act: Activity) {
        // A blank slot ID returns before any request is made, so reward keeps its previous value.
        if (adBean.topOnSlotId.isBlank()) {
            return
        }
        reward = false
        loadTime = System.currentTimeMillis()
        XYAdSdk.getInstance().adRequest?.load(act, adParams, object : IAdRequest.AdLoadListener {

            override fun onADLoaded(p0: IAdModel?) {
                Log.e("WmRewardVideo", "onAdLoaded 加载时间：" + (System.currentTimeMillis() - loadTime))
                mIAdModel = p0
                // Shown as soon as it loads, unless the activity is finishing or destroyed.
                if (act.isFinishing || act.isDestroyed) {
                    return
                }
                p0?.showRewardVideo(act, this@WmRewardVideo)
            }

            override fun onAdFailed(p0: String?) {

            }
        })
    }

    override fun onAdClicked() {
        Log.e("WmRewardVideo", "onAdClicked")
    }

    override fun onAdShow() {
        Log.e("WmRewardVideo", " onAdShow 加载时间：" + (System.currentTimeMillis() - loadTime))
        // Logs the time from load start to exposure. For example, loadTime 1000 and now 3500 gives
        // "2500".
        LoggerUtils.event(adBean.slotKey, mapOf(
            "onAdShow" to adBean.name,
            "loadTime" to (System.currentTimeMillis() - loadTime).toString())
        )
    }

    override fun onAdClose(p0: Bundle?) {
        Log.e("WmRewardVideo", " onAdClose")
    }

    override fun onVideoComplete(p0: Bundle?) {
        Log.e("WmRewardVideo", " onVideoComplete")
    }

    override fun onVideoError(p0: Bundle?) {
        Log.e("WmRewardVideo", " onVideoError")
    }

    override fun onReward(p0: Bundle?) {
        reward = true
        Log.e("WmRewardVideo", " onReward")
        LoggerUtils.event(adBean.slotKey, mapOf(
            "reward" to adBean.name)
        )
    }

    override fun onSkippedVideo(p0: Bundle?) {
        Log.e("WmRewardVideo", "WmRewardVideo onSkippedVideo")
    }

    /**
     * Releases the last model loaded through either loadAd or loadAndShow.
     */
    fun onDestroy() {
        mIAdModel?.onDestroy()
    }

}

/*
 * Shows a TopOn splash ad in showView, then opens MainActivity and finishes the host activity. The
 * ATSplashAd is built lazily with this object as listener, a 5000 ms load timeout and screen-size
 * extras. onShow shows a ready ad or starts a load, and onAdLoaded shows the ad when the load ends
 * in time. Timeout, no fill, an ad that is not ready and dismissal all go through jumpMain, which
 * reads the needJump flag that onPause clears and onResume checks. splashNativeAd is a separate
 * path that loads a self-rendered splash into a given view and shares none of this state.
 */
package com.brarerex.user.ad.topon

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.Toast
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.splash.api.ATNativeSplash
import com.anythink.nativead.splash.api.ATNativeSplashListener
import com.anythink.network.gdt.GDTDownloadFirmInfo
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.brarerex.user.MainActivity
import com.brarerex.user.ad.ISplash
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.util.LoggerUtils

class TopOnSplashAd @JvmOverloads constructor(
    private val act: Activity,
    private val adBean: ImageBean,
    private val showView: ViewGroup
) : ATSplashExListener,ISplash {
    private val TAG = "TopOnExt"
    private val defaultConfig = ""

    /**
     * 使用自定义跳过view时为true，此时广告加载完成后不自动展示
     */
    private var isCustomSkipView = false

    /**
     * True lets a dismiss or resume navigate. onPause clears it, and jumpMain and onResume set it
     * back.
     */
    private var needJump: Boolean = true

    /**
     * First access also resizes showView's layout params to the full display in pixels, so calling
     * onShow changes the container size.
     */
    private val splashAd: ATSplashAd by lazy {
        val splashAd = ATSplashAd(
            act, adBean.topOnSlotId,
            this, 5000, defaultConfig
        )
        val layoutParams = showView.layoutParams
        //广告图片的宽高可以自定义
        layoutParams.width = act.resources.displayMetrics.widthPixels
        layoutParams.height = act.resources.displayMetrics.heightPixels
        val map = HashMap<String, Any>()
        map["key_width"] = layoutParams.width
        map["key_height"] = layoutParams.height
        //配置是否需要自定义点击时的方法
        map["ad_click_confirm_status"] = true
        splashAd.setLocalExtra(map)
        return@lazy splashAd
    }

    fun splashDestroy() {
        splashAd.onDestory()
    }

    /**
     * Load finished, possibly after the timeout flag is set, in which case nothing more is done.
     * A not-ready ad forces navigation; otherwise isCustomSkipView is false, so show is called.
     */
    override fun onAdLoaded(p0: Boolean) {
        Log.e(TAG, "onAdLoaded---------isTimeout:$p0")
        if (p0) return
        //当前广告源的广告位还没有准备好，直接跳过并进入app
        if (!splashAd.isAdReady()) {
            // A load that reports no ready ad forces navigation instead of leaving an empty
            // splash.
            jumpMain(true)
            return
        }

        if (!isCustomSkipView) {
            splashAd.show(act, showView)
        }
    }

    /**
     * Timeout and no fill both force navigation, so the user is not held on an empty screen.
     */
    override fun onAdLoadTimeout() {
        Log.e(TAG, "onAdLoadTimeout---------")
        jumpMain(true)
    }

    override fun onNoAdError(p0: AdError) {
        Log.i(TAG, "onNoAdError---------:" + p0.getFullErrorInfo())
        jumpMain(true)
    }

    override fun onAdShow(p0: ATAdInfo) {
        Log.e(TAG, "onAdShow--{$p0.toString()}")
        LoggerUtils.event("${adBean.slotKey}_expose", adBean.name)
    }

    override fun onAdClick(p0: ATAdInfo?) {
        Log.e(TAG, "onAdClick--$p0")
        LoggerUtils.event("${adBean.slotKey}", adBean.name)
    }

    /**
     * Dismissal respects the flag. After a pause it is false, so a dismiss then does not navigate,
     * but jumpMain re-arms it and the following onResume navigates.
     */
    override fun onAdDismiss(p0: ATAdInfo, p1: ATSplashAdExtraInfo) {
        Log.e(TAG, "onAdDismiss--" + p1.dismissType + ",entity=" + p0)
        jumpMain()
    }

    override fun onDeeplinkCallback(p0: ATAdInfo, p1: Boolean) {
        Log.e(TAG, "onDeeplinkCallback--p0=$p0,p1=$p1")
    }

    override fun onDownloadConfirm(
        p0: Context?,
        p1: ATAdInfo?,
        p2: ATNetworkConfirmInfo?,
    ) {
        // Only GDT confirmation info opens the WebView dialog, which gets the SDK callback to
        // report the user's choice.
        if (p2 is GDTDownloadFirmInfo) {
            //自定义下载确认弹框
            Log.e(TAG, "nonDownloadConfirm open confirm dialog")
            val dialog = DownloadApkConfirmDialogWebView(p0, p2.appInfoUrl,
                p2.confirmCallBack)
            dialog.show()
        }
    }

    fun onShow() {
        //为开屏广告设置广告触发场景, 可为空
        ATSplashAd.entryAdScenario(adBean.topOnSlotId, "")
        /**
         * 判断广告是否准备好，如果准备好，则直接展示广告
         */
        if (splashAd.isAdReady) {
            Log.e("TopOnExt", "SplashAd is ready to show")
            splashAd.show(act, showView)
        } else {
            //没有准备好，开始请求广告
            Log.e("TopOnExt", "SplashAd isn't ready to show, start to request.")
            // When the ad is not ready, the outcome arrives through onAdLoaded, onAdLoadTimeout or
            // onNoAdError.
            splashAd.loadAd()
        }
    }

    /**
     * Uses the constructor's act and showView rather than these arguments.
     */
    override fun loadAndShow(act: Activity, showView: ViewGroup) = onShow()

    /**
     * Does nothing here. Loading happens in onShow.
     */
    override fun loadAd(act: Activity?) {
    }

    override fun showAd(act: Activity, showView: ViewGroup) = onShow()

    /**
     * Closing destroys the SDK ad instead of only hiding it.
     */
    override fun closeAd() = splashDestroy()

    /**
     * Pause then resume with no dismiss: the flag is false, so nothing happens, and it is re-armed
     * for the dismiss. Pause, dismiss, then resume: the dismiss re-armed it, so this resume
     * navigates.
     */
    override fun onResume() {
        if (this.needJump) {
            jumpMain(true)
        }
        this.needJump = true
    }

    override fun onPause() {
        this.needJump = false
    }

    /**
     * jump forces navigation. Navigating opens MainActivity, destroys the SDK ad and finishes the
     * host activity.
     */
    private fun jumpMain(jump: Boolean = false) {
        if (this.needJump || jump) {
            MainActivity.start(act, false)
            this.splashAd.onDestory()
            this.needJump = true
            act.finish()
        }
        // Reset on every call, so a skipped navigation leaves the flag armed for the next resume.
        this.needJump = true
    }

    /**
     *  开屏原生自渲染广告
     */
    fun splashNativeAd(act: Activity, showView: ViewGroup, placementId: String) {
        // Extras for the native splash: the outer view's width is the display width minus a 20 dp
        // margin, and its height is fixed at 200 dp.
        val localMap: MutableMap<String, Any> = HashMap()
        /**
         * 用于约束加载的最终目标 View （最外层View）的大小
         */
        localMap["key_width"] = act.resources.displayMetrics.widthPixels - dp2px(20)
        localMap["key_height"] = dp2px(200)

        //传入布局和对应的开屏广告位id即可开启广告加载
        ATNativeSplash(act,
            showView,
            null,
            placementId,
            localMap, object : ATNativeSplashListener {
                override fun onAdLoaded() {
                    Log.e("SplashActivity", "onAdLoaded")
                    //加载成功会回调这里
                }

                // A failed native load shows a toast only; unlike the ATSplashAd path, it does not
                // navigate.
                override fun onNoAdError(p0: String?) {
                    Log.e("SplashActivity", "onNoAdError$p0")
                    //加载失败会回调这里
                    Toast.makeText(act, "load ad error: $p0", Toast.LENGTH_LONG).show()
                }

                override fun onAdShow(p0: ATAdInfo?) {
                    Log.e("SplashActivity", "onAdShow")
                    //广告展示回调
                }

                override fun onAdClick(p0: ATAdInfo?) {
                    Log.e("SplashActivity", "onAdClick")
                    //广告点击回调
                }

                override fun onAdSkip() {
                    Log.e("SplashActivity", "Develop callback loaded")
                    //广告跳过按钮点击回调
                }

                override fun onAdTimeOver() {
                    Log.e("SplashActivity", "onAdTimeOver")
                    //广告倒计时结束回调
                }

                override fun onAdTick(p0: Long) {
                    Log.e("SplashActivity", "onAdTick")
                    //广告当前剩余时间回调
                }
            })
    }
}

/*
 * Inserts a TopOn banner into showView, sized from the ad configuration. showAd waits for layout,
 * derives a height from the bean's imageSize with ratioToHeight, and passes width and height to
 * the SDK as local extras. It then adds the view and starts loading with this object as listener.
 * Failure or close removes the banner and hides its container and the optional vParent. Shows and
 * clicks are reported through LoggerUtils under the bean's slot key.
 */
package com.brarerex.user.ad.topon

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.brarerex.user.ad.ratioToHeight
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.extensions.dp2px
import com.brarerex.user.util.LoggerUtils

class TopOnBannerAd(
    private val act: Activity,
    private val showView: ViewGroup,
    private val adBean: ImageBean,
    private val vParent: ViewGroup?
) : ATBannerListener {
    private val TAG = "TopOnBannerAd"
    /**
     * Fallback height used when ratioToHeight yields 0.
     */
    private val defaultHeight = dp2px(77)
    /**
     * Built only on first access, which happens in showAd.
     */
    private val mBannerView: ATBannerView by lazy {
        ATBannerView(act)
    }

    fun showAd() {
        mBannerView.setPlacementId(adBean.topOnSlotId)
        // Before layout, showView.width would be 0. Posting defers the sizing until the container
        // has been measured.
        showView.post {
            val width = showView.width
            var height = ratioToHeight(adBean.imageSize, width)
            // A zero height would give an empty banner area, so the default is used instead.
            if (height == 0) {
                height = defaultHeight
            }
            // The same width and height go to the SDK as extras and to the layout params, so the
            // request and the view agree.
            val map = HashMap<String, Any>()
            map["key_width"] = width
            map["key_height"] = height
            mBannerView.setLocalExtra(map)
            mBannerView.layoutParams =
                FrameLayout.LayoutParams(width, height)
            showView.addView(mBannerView)
            mBannerView.setBannerAdListener(this)
            mBannerView.loadAd()
        }
    }


    override fun onBannerLoaded() {
        Log.e(TAG, "onBannerLoaded")

    }

    override fun onBannerFailed(p0: AdError?) {
        Log.e(TAG, "onBannerFailed p0:$p0")
        //广告加载失败，隐藏父布局并移除广告布局
        if (mBannerView.parent != null) {
            (mBannerView.parent as ViewGroup).visibility = View.GONE
            // vParent is optional; when null, only the direct container is hidden.
            vParent?.visibility = View.GONE
            (mBannerView.parent as ViewGroup).removeView(mBannerView)
        }
    }

    override fun onBannerClicked(p0: ATAdInfo?) {
        Log.e(TAG, "onBannerClicked p0:$p0")
        LoggerUtils.event("${adBean.slotKey}", adBean.name)
    }

    override fun onBannerShow(p0: ATAdInfo?) {
        Log.e(TAG, "onBannerShow p0:$p0")
        LoggerUtils.event("${adBean.slotKey}_expose", adBean.name)
    }

    override fun onBannerClose(p0: ATAdInfo?) {
        Log.e(TAG, "onBannerClose p0:$p0")
        // Closing by the user is handled exactly like a failure, so the empty slot does not stay
        // visible.
        if (mBannerView.parent != null) {
            (mBannerView.parent as ViewGroup).visibility = View.GONE
            vParent?.visibility = View.GONE
            (mBannerView.parent as ViewGroup).removeView(mBannerView)
        }
    }

    override fun onBannerAutoRefreshed(p0: ATAdInfo?) {
        Log.e(TAG, "onBannerAutoRefreshed p0:$p0")
    }

    override fun onBannerAutoRefreshFail(p0: AdError?) {
        Log.e(TAG, "onBannerAutoRefreshFail p0:$p0")
    }
}

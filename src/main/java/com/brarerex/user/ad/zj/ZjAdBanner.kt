/*
 * Loads a banner for the slot in adBean into showView and logs its exposure and clicks. The load
 * starts only in showAd, after the container is set. When the ad closes or fails, the container is
 * emptied and hidden, along with viewParent when one was given.
 */
package com.brarerex.user.ad.zj

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.util.LoggerUtils
import com.zj.zjsdk.ad.ZjAdError
import com.zj.zjsdk.ad.ZjBannerAd
import com.zj.zjsdk.ad.ZjBannerAdListener

class ZjAdBanner(
    act: Activity,
    private val adBean: ImageBean,
    private val showView: ViewGroup,
    private val viewParent: ViewGroup?,
) : ZjBannerAdListener {

    private val mBannerAd = ZjBannerAd(act, adBean.topOnSlotId, this)


    fun showAd() {
        // The container has to be set before loadAD, which the next two calls start.
        mBannerAd.setBannerContainer(showView)
        mBannerAd.setRefresh(0)
        mBannerAd.loadAD()
    }


    override fun onZjAdLoaded() {

    }

    override fun onZjAdShow() {
        LoggerUtils.event("${adBean.slotKey}_expose", adBean.name)
    }

    override fun onZjAdClicked() {
        LoggerUtils.event(adBean.slotKey, adBean.name)
    }

    /**
     * viewParent may be null, and then only showView is hidden. onZjAdError does the same
     * clean-up.
     */
    override fun onZjAdClosed() {
        showView.removeAllViews()
        showView.visibility = View.GONE
        viewParent?.visibility = View.GONE
    }

    override fun onZjAdError(error: ZjAdError?) {
        showView.removeAllViews()
        showView.visibility = View.GONE
        viewParent?.visibility = View.GONE
    }
}

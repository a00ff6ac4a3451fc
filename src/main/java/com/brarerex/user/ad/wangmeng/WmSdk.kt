/*
 * Loads ads through XYAdSdk for slots described by an ImageBean and shows them as a banner or feed
 * template inside a caller's container, or as an interstitial over an Activity. Banner and feed
 * read the container's width after a post, derive a height from the bean's "W*H" imageSize,
 * request the ad, then show or hide the container depending on the outcome. Exposure and show
 * failures are logged through LoggerUtils under the bean's slotKey. The interstitial hands control
 * back to the caller only through closeAd, after the shown ad is closed.
 */
package com.brarerex.user.ad.wangmeng

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solvinor.xysdk.api.AdParams
import com.solvinor.xysdk.api.IAdModel
import com.solvinor.xysdk.api.IAdRequest
import com.solvinor.xysdk.api.XYAdSdk
import com.brarerex.user.entity.home.ImageBean
import com.brarerex.user.util.LoggerUtils
import java.math.BigDecimal

//banner
fun wmBanner(ctx: Context, container: ViewGroup, ad: ImageBean?) {
    // A null bean falls through to the run block below and hides the container; an empty slot id
    // hides it and returns before any request is made.
    ad?.let {
        if (ad.topOnSlotId.isEmpty()) {
            container.visibility = View.GONE
            return
        }
        // Width is read inside post so it is taken after the container's queued layout work has
        // run; read directly before layout, it would be 0.
        container.post {
            val rStr = it.imageSize
            val width = container.width
            var height = 0
            // Height is width divided by the ratio rounded to two places: imageSize "16*9" and
            // width 1080 give 16/9 = 1.78, then 1080/1.78 = 606.74, which truncates to 606. With
            // no "*", substring throws, and a ratio that rounds to 0.00 or a zero height part also
            // throws; in every such case height stays 0 and the request still goes out.
            try {
                val ratioWidthText = rStr.substring(0, rStr.indexOf("*"))
                val ratioWidth = BigDecimal(ratioWidthText)
                val ratioHeightText = rStr.substring(rStr.indexOf("*") + 1)
                val ratioHeight = BigDecimal(ratioHeightText)
                height =
                    BigDecimal(width.toString()).divide(BigDecimal(ratioWidth.divide(ratioHeight, 2, BigDecimal.ROUND_HALF_UP)
                        .toString()), 2, BigDecimal.ROUND_HALF_UP).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val adParams = AdParams.Builder()
                .placeId(ad.topOnSlotId)
                .adType(AdParams.ADTYPE_BANNER)
                .width(width)
                .height(height)
                .build()
            // If the SDK has no adRequest, the call is skipped and the container keeps its current
            // visibility.
            XYAdSdk.getInstance().adRequest?.load(
                ctx, adParams,
                object : IAdRequest.AdLoadListener {
                    // Here ad is the loaded IAdModel, while it still refers to the ImageBean from
                    // the outer let, which supplies slotKey and name for logging.
                    override fun onADLoaded(ad: IAdModel?) {
                        if (container.visibility == View.GONE)
                            container.visibility = View.VISIBLE
                        ad?.showBannerView(container, object : IAdModel.AdBannerListener {
                            override fun onAdClicked() {
                            }

                            override fun onAdShow() {
                                LoggerUtils.event("${it.slotKey}exposure", it.name)
                            }

                            override fun onAdClosed() {
                            }

                            // A show failure after a successful load hides the container again and
                            // logs the message under the bean's slotKey.
                            override fun onAdShowFail(msg: String?) {
                                container.visibility = View.GONE
                                val data = mapOf("showFail" to msg.toString())
                                LoggerUtils.event(it.slotKey, data)
                            }
                        })

                    }

                    override fun onAdFailed(msg: String?) {
                        container.visibility = View.GONE
                    }
                })
        }
    } ?: run {
        container.visibility = View.GONE
    }
}

//feed流
fun wmFeed(ctx: Context, container: ViewGroup, ad: ImageBean?) {
    // Same flow as wmBanner, but it requests a feed ad, passes the container into the request as
    // well, and renders it with showTemplateView.
    ad?.let {
        if (ad.topOnSlotId.isEmpty()) {
            container.visibility = View.GONE
            return
        }
        val rStr = it.imageSize
        container.post {
            val width = container.width
            var height = 0
            try {
                val ratioWidthText = rStr.substring(0, rStr.indexOf("*"))
                val ratioWidth = BigDecimal(ratioWidthText)
                val ratioHeightText = rStr.substring(rStr.indexOf("*") + 1)
                val ratioHeight = BigDecimal(ratioHeightText)
                height =
                    BigDecimal(width.toString()).divide(BigDecimal(ratioWidth.divide(ratioHeight, 2, BigDecimal.ROUND_HALF_UP)
                        .toString()), 2, BigDecimal.ROUND_HALF_UP).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val adParams = AdParams.Builder()
                .placeId(ad.topOnSlotId)
                .adType(AdParams.ADTYPE_FEED)
                .adContainer(container)
                .width(width)
                .height(height)
                .build()
            XYAdSdk.getInstance().adRequest?.load(
                ctx, adParams,
                object : IAdRequest.AdLoadListener {
                    override fun onADLoaded(ad: IAdModel?) {
                        if (container.visibility == View.GONE)
                            container.visibility = View.VISIBLE
                        ad?.showTemplateView(container, object : IAdModel.AdBannerListener {
                            override fun onAdClicked() {
                            }

                            override fun onAdShow() {
                                LoggerUtils.event("${it.slotKey}exposure", it.name)
                            }

                            override fun onAdClosed() {
                            }

                            override fun onAdShowFail(msg: String?) {
                                container.visibility = View.GONE
                                val data = mapOf("showFail" to msg.toString())
                                LoggerUtils.event(it.slotKey, data)
                            }
                        })
                    }

                    // Only a VISIBLE container is hidden here; one left INVISIBLE stays as it is,
                    // unlike wmBanner, which hides it regardless.
                    override fun onAdFailed(msg: String?) {
                        if (container.visibility == View.VISIBLE)
                            container.visibility = View.GONE
                    }
                })
        }
    } ?: run {
        container.visibility = View.GONE
    }
}

//插屏广告
fun wmDialog(act: Activity, ad: ImageBean?, closeAd: () -> Unit) {
    // A null bean or an empty slot id returns silently: there is no container to hide and closeAd
    // is not called.
    ad?.let {
        if (it.topOnSlotId.isEmpty()) {
            return
        }
        val adParams = AdParams.Builder()
            .placeId(it.topOnSlotId)
            .adType(AdParams.ADTYPE_INTERSTITIAL)
            .build()
        XYAdSdk.getInstance().adRequest?.load(act, adParams, object : IAdRequest.AdLoadListener {
            override fun onADLoaded(ad: IAdModel?) {
                // An activity that is already finishing when the load completes gets no
                // interstitial, and closeAd is not invoked in that case.
                if (!act.isFinishing) {
                    ad?.showInteractionAd(act, object : IAdModel.AdInterstitialListener {
                        override fun onAdClicked() {
                        }

                        override fun onAdShow() {
                        }

                        // closeAd runs only from here; load failure, show failure and a null model
                        // leave the caller's callback uncalled.
                        override fun onAdClose(p0: Bundle?) {
                            closeAd()
                        }

                        override fun onAdShowFail(msg: String?) {
                        }

                    })
                }
            }

            override fun onAdFailed(msg: String?) {
            }
        })
    }
}

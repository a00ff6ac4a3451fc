/*
 * Opens a product detail page through the Alibaba Baichuan trade SDK. It asks for the native
 * Taobao client first and falls back to an H5 page, attaching commission parameters in which only
 * pid comes from the caller. The SDK callbacks just log the outcome.
 */
package com.brarerex.user.extensions

import android.app.Activity
import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams

object MallBcSdk {
    /**
     * itemId picks the detail page and pid is the only caller-supplied commission field; the other
     * taoke values are fixed strings set below.
     */
    fun openByCode(act: Activity, itemId: String, pid: String) {
        val alibcPage = AlibcDetailPage(itemId)
        val alibcShowParams = AlibcShowParams()
        alibcShowParams.openType = OpenType.Native
        alibcShowParams.clientType = "taobao"
        alibcShowParams.backUrl = ""
        // If the native client can't open the page, the SDK jumps to the H5 version of the page
        // instead of failing.
        alibcShowParams.nativeOpenFailedMode = AlibcFailModeType.AlibcNativeFailModeJumpH5
        val alibcTaokeParams =
            AlibcTaokeParams("", "", "")
        alibcTaokeParams.pid = pid
        alibcTaokeParams.adzoneid = ""
        alibcTaokeParams.extraParams["taokeAppkey"] = "YOUR_TAOKE_APPKEY"
        alibcTaokeParams.extraParams["sellerId"] = "YOUR_SELLER_ID"

        // No tracking parameters are sent; the SDK receives an empty map.
        val trackParams: Map<String?, String?> =
            emptyMap()

        //打开电商组件
        AlibcTrade.openByBizCode(act, alibcPage, null, WebViewClient(), WebChromeClient(),
            "detail", alibcShowParams, alibcTaokeParams, trackParams, object : AlibcTradeCallback {
                override fun onTradeSuccess(p0: AlibcTradeResult?) {
                    Log.e("baichuan", p0.toString())
                }

                override fun onFailure(code: Int, msg: String?) {
                    Log.e("baichuan", "code=$code,msg=$msg")
                }
            })
    }
}

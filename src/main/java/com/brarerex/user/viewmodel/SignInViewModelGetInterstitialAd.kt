/*
 * Suspends while requesting an AdBean from the user service's getAd, sending one parameter:
 * slotKey set to INTEGRAL_INTERSTITIAL.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.ad.INTEGRAL_INTERSTITIAL
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getInterstitialAd(): BaseResponse<AdBean> {
    val params = mapOf(
        "slotKey" to INTEGRAL_INTERSTITIAL
    )
    return getUserService().getAd(params)
}

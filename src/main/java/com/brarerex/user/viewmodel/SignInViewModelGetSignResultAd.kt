/*
 * Requests an AdBean through the same getAd call getInterstitialAd uses, differing only in the
 * slotKey value, INTEGRAL_SIGN_RESULT_AD.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.ad.INTEGRAL_SIGN_RESULT_AD
import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getSignResultAd(): BaseResponse<AdBean> {
    val params = mapOf(
        "slotKey" to INTEGRAL_SIGN_RESULT_AD
    )
    return getUserService().getAd(params)
}

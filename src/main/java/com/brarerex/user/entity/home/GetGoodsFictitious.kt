/*
 * Suspending ApiService extension that wraps skuId in a single-entry map keyed "skuId" and returns
 * the goodsFictitious response.
 */
package com.brarerex.user.entity.home

import com.brarerex.user.entity.GoodsFictitiousBean
import com.brarerex.user.http.ApiService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun ApiService.getGoodsFictitious(skuId: String): BaseResponse<GoodsFictitiousBean> {
    return goodsFictitious(mapOf("skuId" to skuId))
}

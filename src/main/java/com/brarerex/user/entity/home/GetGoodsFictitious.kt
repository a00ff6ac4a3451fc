package com.brarerex.user.entity.home

import com.brarerex.user.entity.GoodsFictitiousBean
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getGoodsFictitious(skuId: String): BaseResponse<GoodsFictitiousBean> {
    // skuId is the only parameter and is sent even when empty.
    return userService.goodsFictitious(mapOf("skuId" to skuId))
}

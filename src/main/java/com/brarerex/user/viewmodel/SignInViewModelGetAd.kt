package com.brarerex.user.viewmodel

import com.brarerex.user.entity.home.AdBean
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.network.BaseResponse

/**
 * 获取广告信息
 */
suspend fun getAd(slotKey: String): BaseResponse<AdBean> {
    // slotKey is the only body field.
    val postBody = mapOf("slotKey" to slotKey)
    return userService.getAd(postBody)
}

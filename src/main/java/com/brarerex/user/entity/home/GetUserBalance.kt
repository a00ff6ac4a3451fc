package com.brarerex.user.entity.home

import com.brarerex.user.entity.UserBalance
import com.brarerex.user.http.userService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getUserBalance(shopId: String): BaseResponse<UserBalance> {
    // shopId is always sent, even when empty, unlike adBean, which drops it.
    return userService.userBalance(mapOf("shopId" to shopId))
}

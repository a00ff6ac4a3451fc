/*
 * Suspending ApiService extension that sends shopId as the only map entry to userBalance and
 * returns its response.
 */
package com.brarerex.user.entity.home

import com.brarerex.user.entity.UserBalance
import com.brarerex.user.http.ApiService

import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun ApiService.getUserBalance(shopId: String): BaseResponse<UserBalance> {
    return userBalance(mapOf("shopId" to shopId))
}

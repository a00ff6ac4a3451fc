/*
 * Suspends while fetching a String result from luckyBagIntegral, passing the token CacheUtil
 * returns at call time.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.http.getUserService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getLuckyBagIntegral(): BaseResponse<String> {
    return getUserService().luckyBagIntegral(CacheUtil.getToken())
}

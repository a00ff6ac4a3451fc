/*
 * Suspends while fetching a UserBalance; calling mapOf() with no pairs sends an empty parameter
 * map and no token.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.UserBalance
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getUserBalance(): BaseResponse<UserBalance> {
    return getUserService().userBalance(mapOf())
}

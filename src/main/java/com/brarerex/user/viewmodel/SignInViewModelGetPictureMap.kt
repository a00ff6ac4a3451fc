/*
 * Suspends while fetching an IntegralUmpConfig from the user service, sending neither a token nor
 * any parameters.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.IntegralUmpConfig
import com.brarerex.user.http.getUserService
import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getPictureMap(): BaseResponse<IntegralUmpConfig> {
    return getUserService().integralUmpConfig()
}

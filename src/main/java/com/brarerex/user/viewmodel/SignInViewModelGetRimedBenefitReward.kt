/*
 * Suspends while requesting a TimedBenefitReward from the user service's timedBenefitReward,
 * sending the token CacheUtil returns when the call is made.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.TimedBenefitReward
import com.brarerex.user.http.getUserService
import com.brarerex.user.manager.CacheUtil
import me.brarerex.jetpackmvvm.network.BaseResponse

suspend fun getRimedBenefitReward(): BaseResponse<TimedBenefitReward> {
    return getUserService().timedBenefitReward(CacheUtil.getToken())
}

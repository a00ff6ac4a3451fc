/*
 * Claims a ladder-task reward through userService, returning the server response as is.
 */
package com.brarerex.user.viewmodel

import com.brarerex.user.entity.LadderTaskAward
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.network.BaseResponse

/**
 * 领取阶梯任务奖励
 */
suspend fun applyLadderReward(rewardCode: String): BaseResponse<LadderTaskAward> {
    // rewardCode is the only body field.
    val postBody = mapOf("rewardCode" to rewardCode)
    return userService.applyLadderReward(postBody)
}

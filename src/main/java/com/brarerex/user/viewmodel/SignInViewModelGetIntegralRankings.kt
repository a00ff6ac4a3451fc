package com.brarerex.user.viewmodel

import com.brarerex.user.entity.IntegralRankingBean
import com.brarerex.user.http.userService
import me.brarerex.jetpackmvvm.network.BaseResponse

/**
 * 获取积分排行榜
 */
suspend fun getIntegralRankings(): BaseResponse<ArrayList<IntegralRankingBean>> {
    // Sends no token or body.
    return userService.integralRankings()
}

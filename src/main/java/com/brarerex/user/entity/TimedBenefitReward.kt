package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * 定时领取奖励 后端返回的数据
 */
@Serializable
data class TimedBenefitReward(
    val rewardNum: Int = 0
)

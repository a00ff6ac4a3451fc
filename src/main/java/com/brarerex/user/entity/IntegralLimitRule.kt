package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 *  积分使用限制规则类
 */
@Serializable
data class IntegralLimitRule(
    // 积分总数
    val integralTotal: Int = 0,
    // 最少使用次数
    val minUsageCount: Int = 0,
    // 是否使用积分
    val isUserIntegral: Boolean = true
)

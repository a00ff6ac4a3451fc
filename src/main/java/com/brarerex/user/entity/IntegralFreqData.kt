package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 *  积分使用频率数据类
 */
@Serializable
data class IntegralFreqData(
    val integralFreq: Int = 0,
    val integralTotalFreq: Int = 0
)

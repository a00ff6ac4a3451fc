package com.brarerex.user.entity.my

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * <p>使用相关参数
 * */
@Serializable
data class AstrictBalanceBean(
    @SerialName("memberId") val memberId: String = "",
    @SerialName("remainCoin") val remainCoin: String = "",
    @SerialName("machineTypeNames") val machineTypeNames: String = "",
    @SerialName("shopNames") val shopNames: String = "",
    @SerialName("type") val type: Int = 0,
)

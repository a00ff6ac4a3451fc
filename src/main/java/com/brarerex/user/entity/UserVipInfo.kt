package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * 用户会员信息
 */
@Serializable
data class UserVipInfo(
    val activeTime: String = "",
    val availableTime: String = "",
    val createTime: String = "",
    val createUserId: String = "",
    val discount: Double = 0.0,
    val id: String = "",
    val isBuyShop: Int = 0,
    val isHidden: Int = 0,
    val limitTime: Int = 0,
    val limitType: Int = 0,
    val memberId: String = "",
    val operatorId: String = "",
    val price: Double = 0.0,
    val shopId: String = "",
    val shopVipId: String = "",
    val type: Int = 0
)

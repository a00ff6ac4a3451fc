package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * 会员
 */
@Serializable
data class VipBean(
    val activeTime: String = "",
    val availableTime: String = "",
    val createTime: String = "",
    val discount: String = "",
    val limitTime: Int = 0,
    val limitType: Int = 0,
    val memberId: String = "",
    val memberVipCardList: MutableList<MemberVipCard> = mutableListOf(),
    val memberVipId: String = "",
    val operatorId: String = "",
    val price: String = "",
    val shopId: String = "",
    val shopIds: String = "",
    val shopName: String = "",
    val shopNames: List<String> = emptyList(),
    val shopVipId: String = "",
    val type: Int = 0,
    var isSelect: Boolean = false
)

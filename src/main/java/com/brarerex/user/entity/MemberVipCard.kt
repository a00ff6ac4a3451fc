/*
 * Holds one member VIP card record as a kotlinx.serialization data class, with every field
 * defaulted so that a payload missing any key still decodes.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Json omits fields equal to their defaults, such as limitType 1, unless encodeDefaults is set.
 */
@Serializable
data class MemberVipCard(
    val activeTime: String = "",
    val availableTime: String = "",
    val createTime: String = "",
    val discount: String = "",
    val limitTime: Int = 0,
    val limitType: Int = 1,
    val memberId: String = "",
    val memberVipCardList: String = "",
    val memberVipId: String = "",
    val operatorId: String = "",
    val price: String = "",
    val shopId: String = "",
    val shopIds: String = "",
    val shopName: String = "",
    val shopNames: List<String> = listOf(),
    val shopVipId: String = "",
    val type: Int = 0
)

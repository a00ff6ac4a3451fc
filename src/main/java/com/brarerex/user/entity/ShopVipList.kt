/*
 * Holds one shop card's settings as a serializable data class: discount, type, purchase limits,
 * allowed pay type, shop ids, and nested sale-description and shop-tip lists.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional when decoding;
 * SaleDescVO and ShopTipVOS must be serializable too.
 */
@Serializable
data class ShopVipList(
    val allowPayType: String = "",
    val cardDiscount: Double = 0.0,
    val cardId: String = "",
    val cardType: Int = 0,
    val createTime: String = "",
    val createUser: String = "",
    val limitCount: Int = 0,
    val limitType: Int = 0,
    val operatorId: String = "",
    val saleDescVOList: MutableList<SaleDescVO> = arrayListOf(),
    val shopChanged: Boolean = false,
    val shopIds: String = "",
    val shopTipVOS: List<ShopTipVOS> = emptyList()
)

/*
 * Holds shop and goods identifiers, an integer refund flag and token coin reward data,
 * serializable with kotlinx.serialization.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when fields are missing from the input.
 */
@Serializable
data class TicketSkuBean(
    val shopId: String = "",
    val shopName: String = "",
    val goodsId: String = "",
    val goodsType: String = "",
    val isAllowRefund: Int = 0,
    val shopTokenCoinRewards: MutableList<ShopTokenCoinReward> = ArrayList(),
    val userTokenCoinDTO: UserTokenCoinDTO = UserTokenCoinDTO()
)

/*
 * Serializable shop goods record with nested token-coin reward entries; every property has a
 * default, so kotlinx.serialization can decode input missing any field.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class Coin(
    val goodsId: Int = 0,
    val goodsType: Int = 0,
    val shopId: String = "",
    val shopName: String = "",
    val shopTokenCoinRewards: List<ShopTokenCoinReward> = listOf()
) {
    @Serializable
    data class ShopTokenCoinReward(
        val cashValue: Double = 0.0,
        val id: Int = 0,
        val reach: Int = 0,
        val reward: Int = 0,
        val shopId: String = "",
        val shopTokenCoinId: Int = 0
    )
}

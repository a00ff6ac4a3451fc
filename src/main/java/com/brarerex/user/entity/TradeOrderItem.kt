/*
 * Serializable record of one ordered goods SKU, holding its category, name, original and real
 * prices, and SKU details.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that leaves fields out.
 */
@Serializable
data class TradeOrderItem(
    val goodsCategory: String = "",
    val goodsId: Int = 0,
    val goodsName: String = "",
    val originPrice: String = "",
    val realPrice: String = "",
    val skuId: Int = 0,
    val skuInfo: SkuInfo = SkuInfo()
)

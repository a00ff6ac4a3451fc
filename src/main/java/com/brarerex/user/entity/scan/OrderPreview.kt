/*
 * Holds an order's three price strings, its items and two promotion lists as one serializable
 * value.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding succeeds when any field is absent from the
 * input.
 */
@Serializable
data class OrderPreview(
    val tradeType: Int = 1,
    val originPrice: String = "",
    val discountPrice: String = "",
    val realPrice: String = "",
    val items: ArrayList<ItemX> = arrayListOf(),
    val purchasablePromotions: List<PurchasablePromotion> = emptyList(),
    val cartPromotions: List<CartPromotion> = emptyList(),
)

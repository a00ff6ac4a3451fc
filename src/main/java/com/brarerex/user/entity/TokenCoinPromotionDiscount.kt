/*
 * Holds one promotion discount record that kotlinx.serialization can encode and decode.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Only discountProportion lacks a default, so decoding data without it throws an exception.
 */
@Serializable
data class TokenCoinPromotionDiscount(
    val discountPrice: Float = 0F,
    val isUsed: Boolean = false,
    val promotionId: String = "",
    val promotionType: Int = 0,
    val discountNum: String = "",
    val discountProportion : String
)

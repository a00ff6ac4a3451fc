/*
 * Holds one VIP card promotion discount as an immutable value that kotlinx.serialization can
 * encode and decode.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates absent fields, which then become zero, false
 * or empty.
 */
@Serializable
data class VipCardPromotionDiscount(
    val discount: Float = 0f,
    val discountPrice: Float = 0f,
    val isUsed: Boolean = false,
    val limitTime: Int = 0,
    val limitType: Int = 0,
    val maxAvailabletime: String = "",
    val promotionId: String = "",
    val promotionType: Int = 0,
    val remainTime: Int = 0
)

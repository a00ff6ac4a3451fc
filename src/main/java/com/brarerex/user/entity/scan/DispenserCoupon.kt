/*
 * Holds one coupon's promotion ids, type and detail for kotlinx serialization.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any key is absent.
 */
@Serializable
data class DispenserCoupon(
    val oldPromotionId: String = "",

    val promotionDetail: PromotionDetail = PromotionDetail(),

    val promotionId: Int = 0,

    val promotionType: Int = 0
)

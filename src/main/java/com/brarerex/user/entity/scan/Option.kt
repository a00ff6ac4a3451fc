/*
 * Carries a promotion's id, previous id, type code and coupon details.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.entity.my.CouponBean
import kotlinx.serialization.Serializable

/**
 * Defaults make every field optional when decoding.
 */
@Serializable
data class Option(
    val promotionId: String = "",
    val oldPromotionId: String = "",
    val promotionType: Int = 0,
    val promotionDetail: CouponBean = CouponBean()
)

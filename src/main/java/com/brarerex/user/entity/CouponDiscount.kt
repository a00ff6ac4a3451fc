/*
 * Serializable coupon-discount record; every field has a default, so keys missing from the input
 * decode to empty or zero values.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.my.CouponBean
import kotlinx.serialization.Serializable

@Serializable
data class CouponDiscount(
    val promotionId: String = "",
    val promotionType: Int = 0,
    val discountPrice: String = "",
    val isUsed: Boolean = false,
    var allActivationAssetDiscounts: List<CouponBean> = emptyList()
)

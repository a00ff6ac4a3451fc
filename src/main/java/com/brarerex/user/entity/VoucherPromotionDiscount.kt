/*
 * Serializable record of one promotion's discount, carrying the coupon usage entries it applies
 * to.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.my.CouponBean
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is absent; only
 * voucherUserUsageVos can be reassigned afterwards.
 */
@Serializable
data class VoucherPromotionDiscount(
    /** 折扣价 */
    val discountPrice: Float = 0f,
    /** 是否已使用 */
    val isUsed: Boolean = false,
    /** 活动id */
    val promotionId: String = "",
    /** 活动类型 */
    val promotionType: Int = 0,
    /** 类型 */
    val type: String = "",
    /** 券的使用信息 */
    var voucherUserUsageVos: List<CouponBean> = listOf()

)

/*
 * Serializable promotion record; each field defaults to empty or zero, so missing keys still
 * decode.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class PurchasablePromotion(
    val promotionId: String = "",
    val oldPromotionId: String = "",
    /** 活动类型 */
    val promotionType: Int = 0,

    val orgId: Int = 0,
    val oldShopId: String = ""
)

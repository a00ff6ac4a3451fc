package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * 订单优惠券信息
 */
@Serializable
data class OrderPromotion(
    val promotionId: Int = 0,
    val promotionProductId: Int = 0,
    val oldPromotionId: String = "",
    val oldPromotionType: Int = 0,
    val originPrice: String = "",
    val realPrice: String = "",
    val discountPrice: String = "",
    val hasUsing: Boolean = false,
    val rangType: String = "",
    val partItemList: List<PartItem> = emptyList(),
    val promotionDetail: String = "",
    val options: List<String> = emptyList()
)

/*
 * Matches an order promotion whose promotionType, converted with toInt, equals the DISCOUNT_TIME
 * type code.
 */
package com.brarerex.user.ui.activity.scan

import com.brarerex.user.entity.scan.OrderPromotion
import com.brarerex.user.enum_.PromotionTypeEnum

/**
 * 限时活动
 */
object DiscountTimePredicate : (OrderPromotion) -> Boolean {
    override fun invoke(promotion: OrderPromotion): Boolean {
        return promotion.promotionType.toInt() == PromotionTypeEnum.DISCOUNT_TIME.type
    }

}

/*
 * Matches an order promotion whose promotionType, converted with toInt, equals the VIP_CARD type
 * code.
 */
package com.brarerex.user.ui.activity.scan

import com.brarerex.user.entity.scan.OrderPromotion
import com.brarerex.user.enum_.PromotionTypeEnum

/**
 * 会员特权
 */
object VipCardPredicate : (OrderPromotion) -> Boolean {
    override fun invoke(promotion: OrderPromotion): Boolean {
        return promotion.promotionType.toInt() == PromotionTypeEnum.VIP_CARD.type
    }

}

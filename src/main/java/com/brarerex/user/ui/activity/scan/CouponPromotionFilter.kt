/*
 * Matches a promotion whose promotionType equals the type code of either QIE_COUPON or
 * MERCHANT_COUPON.
 */
package com.brarerex.user.ui.activity.scan

import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.enum_.PromotionTypeEnum

/**
 * 企鹅券或商家券
 */
object CouponPromotionFilter : (Promotions) -> Boolean {
    override fun invoke(promotions: Promotions): Boolean {
        return promotions.promotionType == PromotionTypeEnum.QIE_COUPON.type || promotions.promotionType == PromotionTypeEnum.MERCHANT_COUPON.type
    }

}

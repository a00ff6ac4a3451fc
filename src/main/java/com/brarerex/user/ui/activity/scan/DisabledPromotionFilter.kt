/*
 * Flags a promotion as unusable when it is unavailable, or when it is not a QIE_COUPON and has no
 * options.
 */
package com.brarerex.user.ui.activity.scan

import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.enum_.PromotionTypeEnum

/**
 * 不可使用的营销方案
 */
object DisabledPromotionFilter : (Promotions) -> Boolean {
    override fun invoke(element: Promotions): Boolean {
        return (!element.isAvailable) || (element.promotionType != PromotionTypeEnum.QIE_COUPON.type && element.options.isEmpty())
    }

}

package com.brarerex.user.ui.activity.scan

import com.brarerex.user.entity.scan.Promotions
import com.brarerex.user.enum_.PromotionTypeEnum

// Keeps only promotions that are neither merchant nor platform coupons
internal val PromotionFilter: (Promotions) -> Boolean =
    { p -> p.promotionType != PromotionTypeEnum.MERCHANT_COUPON.type && p.promotionType != PromotionTypeEnum.QIE_COUPON.type }

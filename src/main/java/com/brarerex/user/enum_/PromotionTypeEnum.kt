package com.brarerex.user.enum_

/**
 * Codes skip 5 and 11 to 43, so type never equals ordinal.
 */
enum class PromotionTypeEnum(val type: Int) {

    VIP_CARD(1),            //黄金会员 折扣
    DISCOUNT_TIME(2),       //活动时间折扣
    COUPON_OLD(3),      //红包 （有效期之内）
    GOLD(4),                //黄金时间折扣
    MERCHANT_COUPON(6), //商家优惠卷
    QIE_COUPON(7),      //切优惠卷
    INTEGRAL(8),        //积分优惠
    PAY_PROMOTION(9),   //支付促销
    FREE_CREDIT(10),    //信用免押
    BUY_GOLD(44),      //购买积分卡
    BUY_VIP(45);       //购买会员卡

}

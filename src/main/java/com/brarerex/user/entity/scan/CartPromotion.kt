/*
 * Holds one cart promotion as kotlinx.serialization data, with its identifiers, type, price
 * amounts kept as strings, and availability and usage flags.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.entity.my.CouponBean
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any field is absent. isUsed is the only
 * var, so only it can change on an existing instance.
 */
@Serializable
data class CartPromotion(
    val orgId:String ="",
    val promotionId:String ="",
    val oldPromotionId:String ="",
    /**
     * 优惠类型，1-满减优惠
     */
    val promotionType:Int= 0,
    /**
     * 可优惠的总原始金额
     */
    val originPrice:String ="",
    /**
     * 可优惠的总优惠金额
     */
    val discountPrice:String ="",
    /**
     * 可优惠的总实际支付金额(折扣金额)
     */
    val realPrice:String ="",
    /**
     * 该优惠是否可减免金额 true可减，false不可减
     */
    val isAvailable:Boolean=false,
    /**
     * 是否使用, 默认false,未使用, true已使用,点去使用的时候为true
     */
    var isUsed:Boolean=false,
    /**
     * 优惠规则
     */
    val options:List<Option> = arrayListOf(),
    /**
     * 范围类型
     */
    val rangeType:String = "",
    val rangeItems:List<RangeItem> = listOf(),
    val promotionDetail:CouponBean = CouponBean(),
)

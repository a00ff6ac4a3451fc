package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

//订单支付预览
@Serializable
data class OrderPayPreview(
    //交易类型
    val tradeType: Int = 0,
    //原始价格
    val originPrice: String = "0",
    //优惠价格
    val discountPrice: String = "0",
    //实际价格
    val realPrice: String = "0",
    //商品清单
    val items: MutableList<GoodsItem> = mutableListOf(),
    //可购买的优惠
    val purchasablePromotions: List<PurchasablePromotions> = emptyList(),
    //优惠
    val promotions: MutableList<Promotions> = mutableListOf(),
)

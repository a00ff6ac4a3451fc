/*
 * Holds one trade order as a kotlinx-serializable record of buyer and seller, status, prices and
 * times kept as unparsed strings, plus nested old-order, promotion, item and consumer-service
 * data.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates absent fields; each instance gets fresh
 * mutable item and service lists that callers can append to after decoding.
 */
@Serializable
data class TradeOrder(
    val orderNo: String = "",
    val orderCategory: Int = 0,
    val orderType: Int = 0,
    val buyerId: Long = 0,
    val buyerName: String = "",
    val sellerId: Int = 0,
    val sellerName: String = "",
    val status: Int = 0,
    val originPrice: String = "",
    val realPrice: String = "",
    val paymentMethod: Int = 0,
    val paidAt: String = "",
    val succeedTime: String = "",
    val oldOrder: OldOrder = OldOrder(),
    val promotionList: List<Promotions2> = listOf(),
    val tradeOrderItems: MutableList<TradeOrderItem> = ArrayList(),
    val finishTime: String = "",
    val refundTime: String = "",
    val consumerServiceVOs: MutableList<ConsumerServiceDTO> = ArrayList(),
)

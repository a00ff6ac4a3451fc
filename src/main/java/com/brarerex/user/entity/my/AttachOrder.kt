/*
 * Bundles trade orders, promotions, a payment discount price string and a start flag for
 * serialization.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class AttachOrder(
    val tradeOrders: List<TradeOrder> = emptyList(),
    val promotionList: ArrayList<Promotions2> = arrayListOf(),
    val paymentDiscountPrice: String = "0",
    val showStart: Boolean = false
)

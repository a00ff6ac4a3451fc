/*
 * Serializable order-level fulfillment record grouping item fulfillments; defaults let absent keys
 * decode as empty or zero.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class TradeOrderFulfillment(
    val orderNo: String = "",
    val fulfillmentStatus: Int = 0,
    val tradeOrderItemFulfillments: List<TradeOrderItemFulfillment> = emptyList(),
)

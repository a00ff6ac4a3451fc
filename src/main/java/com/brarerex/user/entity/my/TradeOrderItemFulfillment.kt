/*
 * Serializable per-item fulfillment entry; each integer field decodes as zero when its key is
 * absent.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class TradeOrderItemFulfillment(
    val orderItemId: Int = 0,
    val shippingNo: Int = 0,
    val fulfillmentStatus: Int = 0,
    val shippingMethod: Int = 0,
)

/*
 * Serializable order record holding a trade type, trade number and order id.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class OrderCreate(
    val tradeType: Int = 1,
    val tradeNo: String = "",
    val orderId: String = ""
)

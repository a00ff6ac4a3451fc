/*
 * Payment result for an order, serializable with kotlinx; any key missing from the input decodes
 * to its default.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class AfterPay(
    val orderId: String = "", //订单id
    val orderNo: String = "", //订单号
    val orderStatus: Int = 0, //订单状态
    val payType: String = "0", //支付方式
)

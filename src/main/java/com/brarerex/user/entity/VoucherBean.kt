/*
 * Holds one order and payment record, with its list of trade items, for decoding by
 * kotlinx.serialization.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input lacking any key still decodes: prices and times stay
 * unparsed strings, and status and type codes fall back to 0.
 */
@Serializable
data class VoucherBean(
    val alipayOrderNo: String = "",
    val createTime: String = "",
    val id: String = "",
    val memberVipId: String = "",
    val operatorId: String = "",
    val operatorName: String = "",
    val orderNo: String = "",
    val orderStatus: Int = 0,
    val orderType: Int = 0,
    val payPrice: String = "",
    val payTime: String = "",
    val payType: Int = 0,
    val shopId: String = "",
    val shopName: String = "",
    val shopVipId: String = "",
    val tradeOrderItem: List<TradeOrderItem> = listOf(),
    val updateTime: String = "",
    val userId: String = ""
)

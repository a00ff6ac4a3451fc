/*
 * Serializable data class holding one ticket's shop, phone, amount and refund fields; every
 * property has a default, so decoding with kotlinx.serialization fills in absent fields.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Amounts are kept as strings; totalAmount defaults to "0", the other amounts to empty.
 */
@Serializable
data class TicketBean(
    val id: String = "",
    val userId: String = "",
    val shopId: String = "",
    val totalAmount: String = "0",
    val principalAmount: String = "",
    val presentAmount: String = "",
    val shopName: String = "",
    val operatorPhone: String = "",
    val phone: String = "",
    val isAllowRefund: Int = 0,
    val isRefundNeedFile: Int = 0,
    val uploadFileRemark: String = "",
    val hasProcessingRefund: Boolean = false,
)

/*
 * Carries a ticket refund's details as a kotlinx-serializable value whose fields all have
 * defaults, so decoding tolerates missing keys.
 */
package com.brarerex.user.entity

import com.brarerex.user.entity.my.ConsumerServiceDTO
import kotlinx.serialization.Serializable

/**
 * Both amount fields default to "0" rather than empty, so an absent amount still holds a numeric
 * string.
 */
@Serializable
data class TicketRefundDetailsBean(
    val account: String = "",
    val accountName: String = "",
    val accountType: Int = 0,
    val buyerId: String = "",
    val buyerName: String = "",
    val createTime: String = "",
    val id: String = "",
    val items: List<Item> = listOf(),
    val presentAmount: String = "0",
    val price: String = "",
    val principalAmount: String = "0",
    val refundNo: String = "",
    val remarkDto: RemarkDto = RemarkDto(),
    val sellerPhone: String = "",
    val status: Int = 0,
    val consumerServiceVOs: List<ConsumerServiceDTO> = arrayListOf(),
)

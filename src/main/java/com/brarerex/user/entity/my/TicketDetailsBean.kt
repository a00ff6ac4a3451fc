/*
 * Holds one record of user, shop, order number, several integer amounts, remark, creation time and
 * shop name, as decoded by kotlinx.serialization.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to 0 or an empty string.
 */
@Serializable
data class TicketDetailsBean(
    val id: Int = 0,
    val userId: String = "",
    val shopId: String = "",
    val type: Int = 0,
    val subType: Int = 0,
    val orderNo: String = "",
    val amount: Int = 0,
    val principalAmount: Int = 0,
    val presentAmount: Int = 0,
    val afterAmount: Int = 0,
    val remark: String = "",
    val createdAt: String = "",
    val shopName: String = "",
)

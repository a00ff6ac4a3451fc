/*
 * Serializable shop item whose price and amounts are stored as strings.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to defaults: both amounts become "0", other fields become empty.
 */
@Serializable
data class Item(
    val id: String = "",
    val presentAmount: String = "0",
    val price: String = "",
    val principalAmount: String = "0",
    val shopId: String = "",
    val shopName: String = ""
)

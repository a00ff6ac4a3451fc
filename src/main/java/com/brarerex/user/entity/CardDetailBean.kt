/*
 * Models one card record for kotlinx.serialization; every property has a default, so keys absent
 * from the input decode without error.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Amounts are strings defaulting to "0" and must be parsed before arithmetic; copy() shares the
 * same mutable categoryCodes list.
 */
@Serializable
data class CardDetailBean(
    val bindTime: String = "",
    val cardBindState: Int = 0,
    val cardNo: String = "",
    val cardState: Int = 0,
    val cardType: Int = 0,
    val categoryCodes: MutableList<String> = mutableListOf(),
    val name: String = "",
    val orgId: String = "",
    val orgName: String = "",
    val presentAmount: String = "0",
    val principalAmount: String = "0",
    val totalAmount: String = "0"
)

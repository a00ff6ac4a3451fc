/*
 * Serializable card record with amounts kept as strings; absent fields decode as empty strings,
 * and cardType decodes as 1.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class CardBindCheckBean(
    val cardNo: String = "",
    val cardType: Int = 1,
    val totalAmount: String = "",
    val principalAmount: String = "",
    val presentAmount: String = "",
)

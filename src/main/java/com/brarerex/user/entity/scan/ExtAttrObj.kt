/*
 * Holds an amount, a fixed per-price list, and pulse and version strings.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input missing any key still decodes.
 */
@Serializable
data class ExtAttrObj(
    val amount: Amount = Amount(),
    val perPrice: List<FixedPrice> = mutableListOf(),
    val pulse: String = "0",
    val version: String = "0"
)

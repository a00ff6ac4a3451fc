/*
 * Serializable set of text fields, each defaulting to empty when absent from decoded input.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class SkuMisc(
    val logo: String = "",
    val discountPrice: String = "",
    val highlights: String = "",
    val chooseRatio: String = ""
)

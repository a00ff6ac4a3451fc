/*
 * Serializable pair of a trade number and a URL; either one defaults to empty when missing from
 * decoded input.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class Params(
    val tradeNo: String = "",
    val urlString: String = "",
)

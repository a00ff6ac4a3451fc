/*
 * Pairs a detail text with a balance text, both defaulting to empty.
 */
package com.brarerex.user.entity

data class IntegralBannerData(
    val detail: String = "",
    val balance: String = ""
)

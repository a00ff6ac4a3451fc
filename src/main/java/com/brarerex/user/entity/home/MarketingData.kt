/*
 * A serializable record of five text fields, each defaulting to empty.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

/**
 * The defaults make every key optional when decoding.
 */
@Serializable
data class MarketingData(
    val type: String = "",
    val name: String ="",
    val icon: String = "",
    val url: String = "",
    val expireTime: String = ""
)

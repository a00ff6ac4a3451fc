/*
 * Carries a serializable lottery configuration: an integer status plus three URL strings.
 */
package com.brarerex.user.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults of 0 and empty strings make every key optional when decoding.
 */
@Serializable
data class LotteryConfig(
    @SerialName("status") val status: Int = 0,
    @SerialName("imgUrl") val imgUrl: String = "",
    @SerialName("linkUrl") val linkUrl: String = "",
    @SerialName("mustTaskImgUrl") val mustTaskImgUrl: String = ""
)

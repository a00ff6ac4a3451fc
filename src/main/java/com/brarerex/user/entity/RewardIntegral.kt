/*
 * Pairs an item code with its reward amount, which is kept as text and defaults to "0".
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class RewardIntegral(
    val itemCode: String = "",
    val rewardIntegral: String = "0"
)

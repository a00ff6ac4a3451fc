/*
 * Holds four serializable integer fields, each defaulting to zero when its key is absent from
 * decoded input.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class TimedBenefit(
    val applyStatus: Int = 0,
    val surplusTime: Int = 0,
    val applyFreq: Int = 0,
    val nextRewardNum: Int = 0
)

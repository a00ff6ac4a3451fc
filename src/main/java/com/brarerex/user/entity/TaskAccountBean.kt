/*
 * Carries one account's task data, with amounts held as strings and statuses as integers.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any field; reward sums
 * default to "0".
 */
@Serializable
data class TaskAccountBean(
    val accountId: String = "",
    val applyCost: String = "",
    val sumReward: String = "0",
    val markReward: String = "0",
    val status: Int = 1,
    val accountStatus: Int = 1,
    val taskCode: String = "",
    val taskName: String = "",
)

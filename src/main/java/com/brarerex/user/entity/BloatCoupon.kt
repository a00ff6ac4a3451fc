/*
 * Defines a serializable record of a user id, a related record id, start and end times, a status
 * and timestamps.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts missing keys and fills in empty strings or status
 * 0.
 */
@Serializable
data class BloatCoupon(
    val id: String = "",
    val accountPenguinVipRecordId: String = "",
    val userId: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val status: Int = 0,
    val createTime: String = "",
    val updateTime: String = ""
)

/*
 * Serializable data holder pairing a numeric id and integer status with an expiry time kept as
 * text.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class AppointSync(
    val expireTime: String = "",
    val id: Long = 0,
    val status: Int = 0
)

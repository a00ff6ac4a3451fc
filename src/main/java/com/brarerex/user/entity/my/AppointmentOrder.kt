/*
 * Carries an appointment order's id and start time as strings through kotlinx serialization.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class AppointmentOrder(
    val id: String = "",
    val startTime: String = ""
)

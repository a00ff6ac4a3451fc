/*
 * Serializable list of signed-day numbers, starting empty when the field is absent.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class SignInCalendar(
    val signedDays: ArrayList<Int> = arrayListOf(),
)

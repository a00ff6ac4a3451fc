/*
 * Serializable record of whether a given date was signed in.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyListBean(
    val date: String = "",
    val signIn: Boolean = false,
)

/*
 * Serializable task record; every field has a default, so absent keys decode without error.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class IntegralRedPacked(
    val taskType: Int = 0,
    val taskCode: String = "",
    val image: String = "",
    val jumpLink: String = ""
)

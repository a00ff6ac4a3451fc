/*
 * Serializable pair of a gender code and a popup flag; absent fields decode as 0 and false.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class ShouldPopup(
    val gender: Int = 0,
    val shouldPopup: Boolean = false
)

/*
 * Serializable home column item; every field has a default, so keys missing from decoded input
 * fall back to empty, zero or type 1.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

@Serializable
data class HomeColumnBean(
    val id: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val linkUrl: String = "",
    val imageRes: Int = 0,
    val type: Int = 1,
)

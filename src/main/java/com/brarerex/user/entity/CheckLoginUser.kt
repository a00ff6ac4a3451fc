/*
 * Serializable user profile fields; each defaults to an empty string when absent from input.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class CheckLoginUser(
    val nickname: String = "",
    val gender: String = "",
    val avatarUrl: String = "",
    val phone: String = "",
)

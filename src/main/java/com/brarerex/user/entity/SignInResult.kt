/*
 * Serializable sign-in outcome; defaults fill absent fields with false, empty text or "0".
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class SignInResult(
    val signInResult: Boolean = false,
    val nextIntegral: String = "",
    val totalDays: String = "0",
    val totalIntegral: String = "",
)

/*
 * Serializable record tying a user and shop to three amount strings and a creation time.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when fields are absent; amounts then read "0".
 */
@Serializable
data class UserTokenCoinDTO(
    val id: String = "",
    val userId: String = "",
    val shopId: String = "",
    val totalAmount: String = "0",
    val principalAmount: String = "0",
    val presentAmount: String = "0",
    val createdAt: String = "",
)

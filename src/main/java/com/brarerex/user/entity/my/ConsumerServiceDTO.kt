/*
 * Serializable contact record; any field absent from decoded input falls back to an empty string.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class ConsumerServiceDTO(
    val phone: String = "",
    val name: String = "",
    val avatar: String = "",
    val type: String = "",
    val desc: String = ""
)

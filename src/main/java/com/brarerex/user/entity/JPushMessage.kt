/*
 * Serializable message pairing a type string with a MsgContent payload; each field takes its
 * default when absent.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class JPushMessage(
    val data: MsgContent = MsgContent(),
    val type: String = "",
)

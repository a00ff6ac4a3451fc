/*
 * Serializable pair of a state and a code; fields missing from the input take the empty defaults.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class MsgSyncBean(
    val state: String = "",
    val code: String = ""
)

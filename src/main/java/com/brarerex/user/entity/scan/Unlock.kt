/*
 * Serializable pair of orderNo and msgId strings, each defaulting to empty when missing.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class Unlock(
    val orderNo: String = "",
    val msgId: String = ""
)

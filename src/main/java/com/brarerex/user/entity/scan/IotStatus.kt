/*
 * Wraps one status string, defaulting to "0" when serialized input omits it.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class IotStatus(
    val status: String = "0"
)

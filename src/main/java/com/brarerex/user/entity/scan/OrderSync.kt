/*
 * Serializable pair of a code and a message id, both defaulting to empty strings.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class OrderSync(val code: String = "", val messageId: String = "")

/*
 * Serializable wrapper for a single order id, optional when decoding.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class AppointAdd(
    val orderId: String = ""
)

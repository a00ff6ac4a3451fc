/*
 * Holds one serializable flag, read, which defaults to false when the input omits it.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class Read(
    val read: Boolean = false
)

/*
 * Serializable holder for one boolean result that decodes to false when the field is absent.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class BoolResultBean(
    val result: Boolean = false
)

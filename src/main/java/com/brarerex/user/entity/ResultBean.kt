/*
 * Wraps one boolean result, which decodes to false when the field is missing.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class ResultBean(
    val result: Boolean = false
)

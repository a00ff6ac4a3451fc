/*
 * Serializable generic wrapper holding a total count, a has_more flag and a nullable data payload,
 * which is the only field without a default.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class MallDataBean<T>(
    val total: Int = 0,
    val data: T?,
    val has_more: Boolean = false,
)

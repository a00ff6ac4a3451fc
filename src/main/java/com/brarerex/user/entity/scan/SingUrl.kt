/*
 * Serializable wrapper holding one url string, which is empty when the input omits it.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class SingUrl(
    val url: String = "",
)

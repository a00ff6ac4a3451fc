/*
 * Holds one redirect URL string; kotlinx.serialization falls back to the property default when the
 * key is missing.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class RedirectUrl(
    val redirect_url: String = ""
)

/*
 * Wraps a status flag, integer code and RedirectUrl payload; each missing field decodes to its
 * default.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class RedirectUrlBean(
    val status: Boolean = false,
    val code: Int = -1,
    val data: RedirectUrl = RedirectUrl()
)

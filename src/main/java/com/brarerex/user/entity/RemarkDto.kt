/*
 * Serializable holder of three strings, each defaulting to empty when its key is absent from the
 * input.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class RemarkDto(
    val alipayAccount: String = "",
    val name: String = "",
    val refuse: String = "",
)

/*
 * Serializable value carrying an agreement number and phone as strings.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Default values let kotlinx.serialization decode input lacking either field.
 */
@Serializable
data class HzEncryptBean(
    val agreementNo: String = "",

    val phone: String = ""
)

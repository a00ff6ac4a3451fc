/*
 * Serializable pairing of an Int type code with its text, where absent keys default to 0 and an
 * empty string.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class WaterUse(
    val waterUseType: Int = 0,
    val waterUseValueDesc: String = ""
)

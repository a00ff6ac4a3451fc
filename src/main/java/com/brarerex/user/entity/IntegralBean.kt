/*
 * A kotlinx-serialization points record. Every field has a default, so a missing JSON key decodes
 * to an empty string or false.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class IntegralBean(
    val amount: String ="",
    val integralTime: String = "",
    val subType: String = "",
    val positive :Boolean = false,
    val recordDetailUrl : String =""
)

/*
 * Serializable holder of three strings; defaults let decoding omit any of them.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class BankCouponInfoBean(
    val name: String = "",
    val type: String = "",
    val config: String = ""
)

/*
 * Holds order fields for kotlinx serialization; every field has a default, so decoding succeeds
 * when keys are absent.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class VirtualOrderBean(
    val orderId: String = "",
    val orderNo: String = "",
    val payContentCode: Int = 0,
    val price: String = "",
    val shopName: String = ""
)

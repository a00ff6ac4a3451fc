/*
 * Holds one SKU as kotlinx-serializable strings; empty defaults let decoding succeed when fields
 * are absent.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class Skus(
    val skuId: String = "",
    val skuName: String = "",
    val payPrice: String = "",
    val originPrice: String = "",
    val brandTypes: String = "",
)

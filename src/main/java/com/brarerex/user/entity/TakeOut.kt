/*
 * Carries seven string fields for encoding and decoding with kotlinx.serialization.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so input lacking a key still decodes.
 */
@Serializable
data class TakeOut(
    val goodsName: String = "",
    val goodsPath: String = "",
    val originPrice: String = "",
    val price: String = "",
    val saleCount: String = "",
    val min: String = "",
    val km: String = ""
)

/*
 * Kotlinx-serializable SKU record of four string fields, each defaulting to empty.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class SkuInfo(
    val feature: String = "",
    val goodsNum: String = "",
    val markMinutes: String = "",
    val skuKey: String = ""
)

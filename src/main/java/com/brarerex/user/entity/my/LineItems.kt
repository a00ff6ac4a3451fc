/*
 * Serializable record of goods and SKU identifiers; missing fields decode as empty strings.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class LineItems(
    val goodsId: String = "",
    val skuId: String = "",
    val skuName: String = ""
)

/*
 * Serializable goods and SKU id pair; missing keys decode as zero.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class RangeItem(
    val goodsId: Int = 0,
    val skuId: Int = 0
)

/*
 * Kotlinx-serializable pair of goods and SKU ids, each defaulting to zero.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

@Serializable
data class PartItem(
    val goodsId: Int = 0,
    val skuId: Int = 0
)

/*
 * Serializable request model for one goods and SKU; amount, soldType and num default to the string
 * "1".
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

@Serializable
data class OrderPreviewQuest(
    val goodsId: String = "",
    val skuId: String = "",
    val amount: String = "1",
    val soldType: String? = "1",
    val num: String = "1"
)

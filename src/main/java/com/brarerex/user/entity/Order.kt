/*
 * Serializable order record whose fields all have defaults, so input missing any key still
 * decodes.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class Order(
    val orderNo: String = "",
    val goodsName: String = "",
    val goodsCategory: String = "",
    val shopName: String = "",
    val skuName: String = "",
    val finishTime: String = "0"
)

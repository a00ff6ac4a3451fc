/*
 * Holds one order record, keeping prices, balances and times as raw text rather than numbers.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding accept input that omits any field.
 */
@Serializable
data class HzOrderBean(
    val balance: String = "",
    val endTime: String = "",
    val goodsCategory: String = "",
    val goodsName: String = "",
    val orderNo: String = "",
    val presentBalance: String = "",
    val realPrice: String = "",
    val sellerName: String = "",
    val serviceTel: String = "",
    val status: Int = 0,
    val thirdCreateTime: String = ""
)

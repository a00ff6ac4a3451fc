/*
 * Describes one VIP plan entry, with its prices and period kept as strings, for
 * kotlinx.serialization.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks a field yields an empty string, "0"
 * or 0 instead of an error.
 */
@Serializable
class VipItem(
    val id: String = "",
    val title: String = "",
    val sort: Int = 0,
    val originPrice: String = "0",
    val discountPrice: String = "0",
    val reducePrice: String = "0",
    val validPeriod: String = "0",
    val status: Int = 0,
    val activeImgUrl: String = "",
    val inactiveImgUrl: String = "",
    val createTime: String = "",
    val updateTime: String = "",
)

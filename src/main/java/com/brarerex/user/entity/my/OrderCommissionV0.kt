/*
 * Holds one order's price breakdown as strings, plus a list of promotions, for kotlinx
 * serialization.
 */
package com.brarerex.user.entity.my

import com.brarerex.user.entity.scan.Promotions
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from input decode to empty strings or an empty list.
 */
@Serializable
data class OrderCommissionV0(
    val priceType: String = "",
    val originPrice: String = "",
    val discountPrice: String = "",
    val realPrice: String = "",
    val combineNo: String = "",
    val promotions: ArrayList<Promotions> = arrayListOf()
)

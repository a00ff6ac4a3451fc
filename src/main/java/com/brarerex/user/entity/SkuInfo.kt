/*
 * Serializable coupon amount and coupon list that fall back to zero and empty when decoded input
 * omits them.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class SkuInfo(
    val couponAmount: Int = 0,
    val couponList: List<Coupon> = arrayListOf(),
)

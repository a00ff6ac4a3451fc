/*
 * Serializable data class holding a user's VIP record: time range, status, timestamps and coupon
 * data.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Defaults on every field let decoding skip absent keys.
 */
@Serializable
data class PgVipInfo(
    val id: String = "",
    val userId: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val status: Int =0,
    val createTime: String = "",
    val updateTime: String = "",
    val penguinVipBloatCouponList: ArrayList<BloatCoupon> = arrayListOf(),
    val bloatCouponPrivilegeBenefit: PreBloatCoupon = PreBloatCoupon(),
)

/*
 * Pairs a coupon count with a mutable, serializable list of detail records.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class PreBloatCoupon(val couponNumber: Int = 4, val details: ArrayList<PreBloatCouponDetail> = arrayListOf())

/*
 * Serializable model pairing a SKU id with a list of coupon items, each field kept as a string.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class GoodsFictitiousBean(
    val skuId: String = "",
    val couponList: ArrayList<CouponItem> = arrayListOf()
) {
    /**
     * Every property has a default, so a coupon still decodes when any of its keys are missing.
     */
    @Serializable
    data class CouponItem(
        val orderReachPrice: String = "",
        val reduce: String = "",
        val endAt: String = ""
    )
}

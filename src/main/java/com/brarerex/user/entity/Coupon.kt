/*
 * Carries one coupon's fields as a serializable value; every property has a default, so
 * kotlinx.serialization can decode input that omits keys.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Price and the date and time fields are kept as raw strings, not parsed into numbers or dates.
 */
@Serializable
data class Coupon(
    val activateTime: Int = 0,//催用时间
    val activateTimeType: Int = 0, //催用时间类型
    val amount: Int = 0, //满减金额
    val couponType: Int = 0, //优惠券类型
    val endAt: String = "",
    val hourMinuteEndTime: String = "",
    val hourMinuteStartTime: String = "",
    val id: Int = 0,
    val isCalculateTimeFromActivation: Boolean = false,
    val machineParentTypeIds: List<String> = listOf(),
    val price: String = "0",
    val startAt: String = "",
    val title: String = ""
) {

}

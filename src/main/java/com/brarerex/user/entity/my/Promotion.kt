/*
 * Holds one promotion's terms as a serializable value, with prices, times and amounts kept as
 * strings and coupon and organization kinds as integer codes.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding can skip any absent key and fill in an empty string,
 * an empty list, zero or false.
 */
@Serializable
data class Promotion(
    val machineParentTypeNames: List<String> = emptyList(),
    val hourMinuteStartTime: String = "",
    val hourMinuteEndTime: String = "",
    val orderReachPrice: String = "",
    val reduce: String = "",
    val couponType: Int = 0,
    val organizationType: Int = 0,
    val percentage: String = "",
    val maxDiscountPrice: String = "",
    val specifiedPrice: String = "",
    val shopNames: List<String> = emptyList(),
    val blockedOrgIds: List<String> = emptyList(),
    val isFreeItem: Boolean = false,
    val needPayItem: String = "",
    val reduceItem: String = "",
)

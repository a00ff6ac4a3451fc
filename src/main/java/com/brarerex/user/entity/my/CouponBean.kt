/*
 * Holds one coupon record as a kotlinx.serialization data class in which every field is read-only
 * except isSelect.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is missing from the input.
 * Amounts such as faceValue, minGcoins and reduce arrive as strings, and callers must parse them.
 * faceValue defaults to "0" while the other string fields default to empty. Promotion must itself
 * be serializable for this class to compile.
 */
@Serializable
data class CouponBean(
    val available: Boolean = false,  // 可用状态
    val id: String = "",
    val userId: String = "",
    val type: Int = 0,
    val status: Int = 0,
    val startDate: String = "",
    val endDate: String = "",
    val startTime: String = "",
    val endTime: String = "",
    val usePosition: Int = 0,
    val usePositionList: String = "",
    val faceValue: String = "0",
    val minGcoins: String = "",
    val useScope: Int = 0,
    val shopId: String = "",
    val shopName: String = "",
    val limitTime: Int = 0,
    val remainTime: Int = 0,
    val couponId: String = "",
    val couponActivationAssetId: String = "",
    val reduce: String = "",
    val isParticipate: Boolean = false,
    val machineParentTypeNames: List<String> = emptyList(),
    val machineParentTypeIds: List<String> = emptyList(),
    val shopNames: List<String> = emptyList(),
    val orgIds: List<String> = emptyList(),
    val hourMinuteStartTime: String = "",
    val hourMinuteEndTime: String = "",
    val orderReachPrice: String = "",
    val percentage: String = "",
    val startAt: String = "",
    val endAt: String = "",
    val couponType: Int = 0,
    var isSelect: Boolean = false,
    val promotion: Promotion = Promotion()
)

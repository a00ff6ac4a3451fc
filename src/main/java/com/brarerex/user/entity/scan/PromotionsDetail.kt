/*
 * Holds one promotion or coupon record as an immutable value that can be decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable. Every property has
 * a default, so a record can be built empty or decoded when keys are absent.
 */
package com.brarerex.user.entity.scan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize generates the parcel code from the constructor properties, so OrderItemBenefit must
 * also be Parcelable and Serializable. Most strings default to empty, but faceValue and reduce
 * default to "0", and limitType defaults to 1.
 */
@Parcelize
@Serializable
data class PromotionsDetail(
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
    val organizationType: String = "",
    val available: Boolean = false,
    val codeList: List<Int> = emptyList(),
    val blockedOrgIds: List<String> = emptyList(),
    val orderItemBenefit: OrderItemBenefit = OrderItemBenefit(),
    val remainTime: Int = 0,
    val totalTime: Int = 0,
    val limitTime: Int = 0,
    val limitType: Int = 1,
    val availableDate: String = "",
    val couponId: String = "",
    val couponActivationAssetId: String = "",
    val couponType: Int = 0,
    val isParticipate: Boolean = false,
    val startAt: String = "",
    val endAt: String = "",
    val hourMinuteStartTime: String = "",
    val hourMinuteEndTime: String = "",
    val orderReachPrice: String = "",
    val reduce: String = "0",
    val needPay: String = "",
    val percentage: String = "",
    val maxDiscountPrice: String = "",
    val isFree: Boolean = false,
    val orgIds: List<String> = emptyList(),
    val shopNames: List<String> = emptyList(),
    val machineParentTypeIds: List<String> = emptyList(),
    val machineParentTypeNames: List<String> = emptyList()
) : Parcelable

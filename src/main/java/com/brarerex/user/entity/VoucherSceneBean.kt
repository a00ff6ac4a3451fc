/*
 * Carries a voucher scene's rule image and activity list for kotlinx.serialization.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode without error.
 */
@Serializable
data class VoucherSceneBean(
    val activityRuleImageUrl: String = "", // 活动规则图片
    val activityRuleImageSize: String = "375*169", // 活动规则图片宽高
    val activities: ArrayList<VoucherActivity> = arrayListOf(),
)

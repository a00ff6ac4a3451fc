package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * 活动充值
 */
@Serializable
data class VoucherActivity(
    val payType: String = "",
    val goodsId: String = "",
    val imageUrl: String = "",
    val imageSize: String = "375*280",
    val skuId: String = ""
)

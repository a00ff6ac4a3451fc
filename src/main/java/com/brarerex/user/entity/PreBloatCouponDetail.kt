package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * @Description: 预加良卷详情
 */
@Serializable
class PreBloatCouponDetail(
    val categoryCode: String = "",//良卷内容分类
    val amount: String = "0",//领取金额
    val number: Int = 0 //领取数量
)

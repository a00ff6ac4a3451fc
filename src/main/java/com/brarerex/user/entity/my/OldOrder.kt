package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * @Package com.brarerex.user.entity.my
 * @Description:旧订单
 */
@Serializable
data class OldOrder(
    val orderStatus: Int=0,
    val payTime: String="",
    val handStart: String="",
    val operatorPhone: String="",
    val image: String="",
    val machineId: String="",
    val orderType: String=""
)

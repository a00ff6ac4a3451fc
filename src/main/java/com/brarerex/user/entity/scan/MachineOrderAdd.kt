package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * 机器生成订单
 */
@Serializable
data class MachineOrderAdd(
    val allowPayType: String = "",
    val createTime: String = "",
    val functionName: String = "",
    val machineTypeId: String = "",
    val needMinutes: Int = 0,
    val orderId: String = "",
    val orderNo: String = "",
    val price: String = "",
    val shopAddress: String = "",
    val shopName: String = "",
    val subCode: Int = 0,
    val subMsg: String = ""
)

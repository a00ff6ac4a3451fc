/*
 * Kotlinx-serializable model of an appointment order record, nesting appointment details with a
 * machine, an order and a refund flag.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the input decodes to an empty string, zero,
 * false or a default-built nested object instead of failing.
 */
@Serializable
data class AppointOrder(
    val appointStartTime: String? = "",
    val appointmentOrder: AppointmentOrder = AppointmentOrder(),
    val machine: Machine = Machine(),
    val order: Order = Order(),
    val refund: Boolean = false
){
    /**
     * Only consumeOrderNo here accepts an explicit null; a null for any other field fails decoding
     * unless the Json instance coerces input values.
     */
    @Serializable
    data class AppointmentOrder(
        val appointType: String = "",
        val consumeOrderNo: String? = "",
        val createTime: String = "",
        val deleteFlag: Boolean = false,
        val expireTime: String = "",
        val goodsId: String = "",
        val goodsName: String = "",
        val id: String = "",
        val lastEditor: Long = 0,
        val orgId: Int = 0,
        val outOrderNo: String = "",
        val positionId: Int = 0,
        val skuId: String = "",
        val skuName: String = "",
        val startTime: String = "",
        val status: Int = 0,
        val updateTime: String = "",
        val userId: Long = 0,
        val userName: String = "",
        val userPhone: String = "",
        val version: Int = 0
    )
}

/*
 * Models one appointment order's detail as kotlinx.serialization data classes: a top-level record
 * nests the appointment order, the shop, a machine and an order, plus a start-time string and a
 * refund flag. Every property has a default, so input that omits a key decodes to an empty string,
 * zero, false or a default-built nested object rather than failing for a missing field.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Under the default Json settings, String? properties accept an explicit null, while non-null
 * String properties reject one; an absent key gives "" in both cases.
 */
@Serializable
data class AppointOrderDetail(
   val appointStartTime: String? = "",
    val appointmentOrder: AppointmentOrder = AppointmentOrder(),
    val machine: Machine = Machine(),
    val order: Order = Order(),
    val shop: Shop = Shop(),
    val refund: Boolean = false


) {
    /**
     * Times are held as raw strings and are not parsed here, so comparisons on them are textual;
     * status is a bare Int that defaults to 0.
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

    /**
     * lat and lng default to 0.0, so a shop decoded without coordinates cannot be told apart from
     * one that really sits at 0.0, 0.0.
     */
    @Serializable
    data class Shop(
        val activityIds: String? = "",
        val address: String = "",
        val allowCount: String? = "",
        val allowPayType: String = "",
        val attribute: Int = 0,
        val bdid: String? = "",
        val building: String? = "",
        val cityId: String = "",
        val createTime: String = "",
        val createUserId: String = "",
        val districtId: String = "",
        val floor: String? = "",
        val id: String = "",
        val ifSendMsg: String? = "",
        val imageId: String? = "",
        val isReserve: Int = 0,
        val lat: Double = 0.0,
        val liveTel: String? = "",
        val lng: Double = 0.0,
        val machineTypeIds: String? = "",
        val operatorId: String = "",
        val orderLimitMinutes: String? = "",
        val orgAreaId: Int = 0,
        val organization: String = "",
        val provinceId: String = "",
        val room: String? = "",
        val sendMsgRemainMinutes: String? = "",
        val sendMsgType: String? = "Any()",
        val serviceTel: String? = "",
        val serviceTelephone: String = "",
        val shopId: String = "",
        val shopName: String = "",
        val shopState: Int = 0,
        val shopType: Int = 0,
        val updateTime: String = "",
        val updateUserId: String = "",
        val workTime: String = ""
    )
}

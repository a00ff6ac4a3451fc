/*
 * Models one wash function record for kotlinx.serialization, with prices kept as strings and one
 * mutable selection flag beside read-only fields.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes, and only isSelect can
 * change after construction.
 */
@Serializable
data class WashReserveBean(
    val newId: String = "",
    val attachFunctionId: String = "",
    val createTime: String = "",
    val createUserId: String = "",
    val discountPrice: String = "",
    val functionCode: String = "",
    val functionDescribe: String = "",
    val functionName: String = "",
    val funtionPrice: String = "0",
    val id: String = "",
    val ifOpen: Int = 0,
    val machineTypeId: String = "",
    val needMinutes: Int = 0,
    val originalFunctionId: String = "",
    val price: String = "",
    val shopId: String = "",
    val standardFunctionId: String = "",
    val templetFunctionId: String = "",
    val updateTime: String = "",
    val updateUserId: String = "",
    val vipDiscountPrice: String = "",
    var isSelect: Boolean = false,
)

/*
 * Describes one shop machine as a serializable data class of its identity, status and remaining
 * work time.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys instead of failing.
 */
@Serializable
data class ShopMachinesListBean(

    val id: String = "", // 设备id
    val type: Int = 0,
    val name: String = "", // 代称
    val status: Int = 0, // 设备工作状态
    val skuName: String = "",
    val remainWorkTime: String = "",

)

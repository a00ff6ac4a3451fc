/*
 * Serializable data holder pairing one machine type's idle and working counts, shop state and
 * opening time with a mutable list of machines.
 */
package com.brarerex.user.entity.home

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any of them,
 * e.g. isReserve becomes 1.
 */
@Serializable
data class ShopTypeBean(
    var parentTypeId: Int = 0,
    val machineTypeName: String = "",
    var resId: Int = 0,
    val notResId: Int = 0,
    val idleCount: Int = 0,
    val workingCount: Int = 0,
    val machineTypeId: String = "",
    val shopState: String = "",
    val openTime: String = "",
    var isReserve: Int = 1,
    var list: MutableList<ShopMachinesListBean> = mutableListOf()

)

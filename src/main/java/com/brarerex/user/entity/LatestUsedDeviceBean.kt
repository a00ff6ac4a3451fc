/*
 * Holds one device record with its point, goods and organization ids and names, work status and
 * category code.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input missing any key; a
 * missing workStatus becomes 10.
 */
@Serializable
data class LatestUsedDeviceBean(
    val childPointId: String = "",
    val childPointName: String = "",
    val goodsId: String = "",
    val goodsName: String = "",
    val orgId: String = "",
    val orgName: String = "",
    val parentPointId: Int = 0,
    val parentPointName: String = "",
    val workStatus: Int = 10,
    val categoryCode: String = ""
)

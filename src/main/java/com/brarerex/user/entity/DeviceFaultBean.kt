/*
 * Holds one device's fault details for kotlinx serialization; every property has a default, so
 * decoding tolerates absent fields.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class DeviceFaultBean(
    val deviceId: String = "",
    val goodsId: String = "",
    val deviceWorkStatus: Int = 0,
    val bindStatus: String = "",
    val deviceName: String = "",
    val faultDesc: String = "",
    val solution: String = "",
)

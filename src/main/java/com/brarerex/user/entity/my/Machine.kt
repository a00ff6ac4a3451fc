package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * @Package com.brarerex.user.entity.my
 * @Description:机器
 */
@Serializable
data class Machine(
    val aliDeviceId: String = "",
    val aliDeviceName: String = "",
    val parentTypeId: String = ""
)

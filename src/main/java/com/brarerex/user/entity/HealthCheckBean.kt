/*
 * Serializable health report that defaults to an unhealthy device with a fault text.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class HealthCheckBean(
    val msgId:String = "",
    val health:Boolean = false,
    val faultDesc:String = "设备无法使用",
)

/*
 * Serializable record of a member's remaining coin count and the devices and shops it covers.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so each may be absent when decoding; only remainCoin
 * cannot hold null.
 */
@Serializable
data class Residue(
    val id: String? = "",
    val machineTypeNames: String? = "",  // 适用设备
    val memberId: String? = "",  // 所属会员ID
    val remainCoin: String = "",  // 剩余币数
    val shopNames: String? = ""  // 适用门店
)

/*
 * Immutable, serializable record of one item's brand, machine, organization, payment,
 * device-fault, consumer-service and shop fields.
 */
package com.brarerex.user.entity.scan

import com.brarerex.user.entity.my.ConsumerServiceDTO
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and fills
 * absent ones with empty strings, zeros, false or empty lists; only the two device-error fields
 * also accept an explicit null.
 */
@Serializable
data class GoodsDetail(
    val brandLogo: String = "",
    val brandName: String = "",
    val categoryCode: String = "",
    val communication: String = "",// 通讯制式
    val createTime: String = "",
    val deviceErrorCode: String? = "",// 设备故障码
    val deviceErrorMsg: String? = "",// 设备故障信息
    val goodsId: String = "",
    val imei: String = "",
    val isBluetooth: Int = 0,
    val isReserve: Int = 0,
    val machineId: String = "",
    val name: String = "",
    val orgId: String = "",
    val orgName: String = "",
    val payTypes: List<Int> = listOf(),
    val payment: String = "",
    val positionId: Int = 0,
    val remainTime: Int = 0,
    val serviceTelephone: String = "",
    val consumerServiceVOs: List<ConsumerServiceDTO> = arrayListOf(),
    // 商铺相关字段
    val shopId: String = "",
    val supportAppUserFinish: Boolean = false,
    val stockType: Int = 0,
    val payModel: Int = 0,
)

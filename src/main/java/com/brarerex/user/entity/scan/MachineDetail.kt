/*
 * Holds a machine's detail record, decoded by kotlinx.serialization from keys that match the
 * property names. Every property has a default, so a key missing from the input leaves that
 * default in place. The nested config decodes the same way.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the properties typed String? accept an explicit JSON null. A null sent for a non-null
 * property such as shopId fails decoding under the default Json settings. The nQT property reads
 * and writes the key NQT, not its own name.
 */
@Serializable
data class MachineDetail(
    val alarmCode: String? = "",
    val alarmMean: String? = "",
    val aliDeviceStatus: String = "",
    val allowPayType: String = "",
    val bdName: String? = "",
    val brandLogo: String = "",
    val brandName: String = "",
    val chargingMode: Int = 0,
    val city: String? = "",
    val collected: Int = 0,
    val company: String = "",
    val createTime: String = "",
    val district: String? = "",
    val firmware: String? = "",
    val id: String = "",
    val imei: String = "",
    val isBluetooth: Int = 0,
    val isDetergent: String? = "",
    val isMultiPort: Int = 0,
    val isOpenDetergent: Int = 0,
    val isQuantify: Int = 0,
    val isRepeatOrder: Int = 0,
    val isReserve: Int = 0,
    val isSATACharge: Int = 0,
    val isSupportAfterPay: Int = 0,
    val machineName: String = "",
    val machineState: Int = 0,
    @SerialName("NQT")
    val nQT: String = "",
    val name: String = "",
    val operatorId: String? = "",
    val operatorName: String? = "",
    val orderCount: Int = 0,
    val orderMoney: Int = 0,
    val parentTypeId: String = "",
    val parentTypeName: String? = "",
    val province: String? = "",
    val regulationIdList: String? = "",
    val remainTime: String? = "",
    val selectPageType: Int = 0,
    val serviceTelephone: String = "",
    val setFunctionList: String? = "",
    val shopAttribute: Int = 0,
    val shopId: String = "",
    val shopImage: String? = "",
    val shopName: String = "",
    val signal: String? = "",
    val smileConfig: SmileConfig = SmileConfig(),
    val status: Int = 0,
    val subTypeId: String = "",
    val subTypeName: String? = "",
    val type: Int = 0,
    val updateTime: String = "",
    val updateUserId: String = "",
    val version: String = "",
    val waterLevel: String? = "",
    val wechatPayStauts: Int = 0
) {
    // When smileConfig is absent from the input, it becomes an empty modelCode with type 0.
    @Serializable
    data class SmileConfig(
        val modelCode: String = "",
        val type: Int = 0
    )
}

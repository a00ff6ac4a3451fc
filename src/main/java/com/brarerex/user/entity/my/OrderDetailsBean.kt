/*
 * Holds one order's details as decoded from serialized data: machine and shop identifiers, pricing
 * and discount figures, status codes, timestamps kept as strings, and nested appointment,
 * commission, promotion, service and water-use objects. Money values are not of one type: some are
 * strings, voucherPrice is a Float and tokenCoinDiscount a Double, so callers must convert before
 * doing arithmetic. The only reassignable property is orderNo, and promotionList is the only list
 * typed as mutable.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates a serializer from the primary constructor. Because
 * every parameter has a default, a missing key decodes to that default, such as an empty string,
 * zero, false, an empty list or a fresh nested object, instead of failing. The data-class equals
 * and hashCode cover every property, including orderNo and promotionList. Reassigning orderNo or
 * changing the list therefore changes the hash of an instance already stored in a hash-based set
 * or map.
 */
@Serializable
data class OrderDetailsBean(
    val id                     :String            = "",
    val addMinutes             :Int               = 0,
    val alipayOrderNo          :String            = "",
    val discountType           :Int               = 0,
    val discountPrice          :String            = "",
    val voucherPrice           :Float             = 0F,
    val tokenCoinDiscount      :Double            = 0.0,
    val cityId                 :String            = "",
    val createTime             :String            = "2022-01-04 16:16:38",
    val beginTime              :String            = "",
    val districtId             :String            = "",
    val isHidden               :Int               = 0,
    val machineFunctionId      :String            = "",
    val machineFunctionName    :String            = "",
    val machineId              :String            = "",
    val machineName            :String            = "",
    val imei                   :String            = "",
    val machineType            :Int               = 0,
    val markMinutes            :String            = "",
    val markPrice              :String            = "0",
    val markUnit               :String            = "",
    var orderNo                :String            = "",
    val orderStatus            :Int               = 0,
    val orderType              :Int               = 0,
    val payPrice               :String            = "",
    val payTime                :String            = "",
    val payType                :Int               = 0,
    val provinceId             :String            = "",
    val shopId                 :String            = "",
    val shopName               :String            = "",
    val parentTypeId           :String            = "",
    val completeTime           :String            = "0",
    val isBluetooth            :Int               = 0,
    val support                :Int               = 0,
    val machineCollected       :Int               = 0,
    val machineCommunicationType   :Int           = 0,
    val showBcm                :Boolean           = false,
    val drink                  :Boolean           = false,
    val finishTime             :String            = "",
    val refundTime             :String            = "",
    val appointmentOrder       :AppointmentOrder  = AppointmentOrder(),
    val skus                   :List<SkuItem>     = listOf(),
    val commissionTrade        :Boolean           = false,
    val lineItems              :List<LineItems>   = listOf(),
    val orderCommissionVO      :OrderCommissionV0 = OrderCommissionV0(),
    val promotionList          :MutableList<Promotions2> = mutableListOf(),
    val consumerServiceVOs     :List<ConsumerServiceDTO> = mutableListOf(),
    val payTypeName            :String            = "",
    val showStart              :Boolean           = false,
    val waterUse               :WaterUse          = WaterUse()
)

/*
 * Holds one shop's detail record, decoded from serialized data, with location, opening hours,
 * membership and limited-time discount values, and the consumer services the shop offers.
 */
package com.brarerex.user.entity.home

import com.brarerex.user.entity.my.ConsumerServiceDTO
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to an empty string, zero, false or an
 * empty list. The one exception is typeList, which stays null when absent and must be
 * null-checked.
 */
@Serializable
data class ShopDetailsBean(
    val id: String = "",
    val shopId: String = "",
    val shopName: String = "",
    val orgName: String = "",
    val positionName: String = "",
    val address: String = "",
    val workTime: String = "",
    val distance: Double = 0.0,
    val image: String = "",
    val shopState: Int = 0,
    val timeMarket: Boolean = false,//是否为限时营销
    val vipCard: Boolean = false,
    val vipCreate: Boolean = false,
    val costSaving: String = "",
    val remainDays: Int = 0,
    val vipDiscount: Double = 0.0,
    val userVipDiscount: String = "",
    val timeMarketDiscount: Double = 0.0,
    val collected: Int = 0,
    val brandName: String = "",
    val brandLogo: String = "",
    val isReserve: Int = 0,
    val lng: Double = 0.0,
    val lat: Double = 0.0,
    val openTime: List<String> = emptyList(),
    val typeList:ArrayList<Int>? = null,
    val serviceTelephone:String = "",
    val consumerServiceVOs:List<ConsumerServiceDTO> = arrayListOf()
)

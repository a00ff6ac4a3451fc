/*
 * Holds one order record decoded from serialized data, including its prices, machine, shop and
 * location ids, and the trade line items under it. Implementing MultiItemEntity lets a multi-type
 * list adapter display it.
 */
package com.brarerex.user.entity.my

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to an empty string, zero, false or an
 * empty list.
 */
@Serializable
data class OrderItemBean(
    val id:String = "",
    val activeTime:String="",
    val addMinutes:Int=0,
    val alipayOrderNo:String="",
    val cityId:String="",
    val createTime:String="",
    val districtId:String="",
    val isHidden:Int=0,
    val machineFunctionId:String="",
    val machineFunctionName:String="",
    val machineId:String="",
    val machineName:String="",
    val markMinutes:Int=0,
    val markPrice:String="",
    val markUnit:String="",
    val orderNo:String="",
    val orderStatus:Int=0,
    val orderType:Int=0,
    val payPrice:String="",
    val payTime:String="",
    val payType:Int=0,
    val provinceId:String="",
    val shopAddress:String="",
    val shopId:String="",
    val shopName:String="",
    val userId:String="",
    val parentTypeId: String = "",
    val imei: String = "",
    //是否蓝牙设备
    val isBluetooth:Int=0,
    val showBcm:Boolean = false,
    val drink: Boolean = false,
    val combineNo: String = "",
    val tradeOrderItem: MutableList<TradeOrderItem> = ArrayList(),
    //支付优惠金额，默认"0"
    val paymentDiscountPrice:String="0"
): MultiItemEntity {
    /**
     * Returns the constant 1 for every instance, so all orders share one view type regardless of
     * orderType or orderStatus.
     */
    override val itemType: Int get() = 1
}

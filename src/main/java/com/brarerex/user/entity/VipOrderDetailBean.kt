/*
 * Describes a single VIP membership order, carrying its payment, shop, operator and status details
 * as plain fields.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding tolerates absent keys, filling in an empty
 * string or zero instead of failing.
 */
@Serializable
data class VipOrderDetailBean(
    val alipayOrderNo: String="",//支付宝支付交易流水号
    val cardType: Int=0,//实体卡信息
    val createTime: String="",
    val discount: String="",
    val extraAttr: String="",//附加属性
    val id: String="",
    val memberVipId: String="",//会员vipId
    val operatorId: String="",//操作人id
    val operatorName: String="",//操作人名称
    val orderNo: String="",//订单号
    val orderStatus: Int=0,//订单状态
    val orderType: Int=0,
    val payContentCode: String="",
    val payPrice: String="",
    val payTime: Long=0,
    val payType: Int=0,//支付类型
    val shopId: String="",
    val shopName: String="",
    val shopVipId: String="",
    val timeInterval: String="",
    val updateTime: String="",
    val userId: String=""
)

package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded input fall back to these defaults; amounts and times stay strings.
 */
@Serializable
data class FixedPrice(
    var realTime: String = "0",//计费时间
    var price: String = "0",//标准价格
    var time: String = "0",//标准时间
    var desc: String = "",//备注
    var selected: Boolean = false,//是否选中
    var vipDiscount: String = "0",//会员优惠折扣
    var discount: String = "0",//优惠折扣
    var status: Boolean = true,//状态
    var ad: Boolean = false, //是否为广告位
    var imgUrl: String = "", //广告图地址
    var jumpUrl: String = "" //广告跳转链接
) {

}

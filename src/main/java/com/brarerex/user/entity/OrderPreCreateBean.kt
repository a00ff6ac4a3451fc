/*
 * Carries the details of an order before it is created as one serializable value whose constructor
 * fields all default to empty strings or zero. It also reports a fixed item type, so a multi-type
 * list adapter can choose a layout for it.
 */
package com.brarerex.user.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.serialization.Serializable

/**
 * Because every constructor field has a default, decoding works when the input leaves any of them
 * out.
 */
@Serializable
data class OrderPreCreateBean(
    val buyerId:String="",
    val buyerName:String="",
    val clientType:Int=0,
    val createTime:String="",
    val goodsCategory:String="",
    val goodsId:String="",
    val goodsName:String="",
    val goodsPicture:String="",
    val lastEditor:String="",
    val num:Int=0,
    val orderNo:String="",
    val orderType:Int=0,
    val originPrice:String="",
    val realPrice:String="",
    val sellerId:String="",
    val sellerName:String="",
    val skuId:String="",
    val skuInfo:String="",
    val status:Int=0,
    val thirdTradeSign:String="",
    val machineId:String="",
    val operatorPhone:String="",
    val parentTypeId:String="",
    val shopId:String="",
    val shopName:String="",
    val skuName:String=""
):MultiItemEntity {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it, and every instance reports 1.
     */
    override val itemType:Int=1
}

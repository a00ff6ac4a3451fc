/*
 * Holds one mall product entry for a multi-type list, with a default for every field so that input
 * missing a key still decodes.
 */
package com.brarerex.user.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brarerex.user.entity.home.AdBean
import kotlinx.serialization.Serializable

/**
 * itemType is copied from mItemType only when the object is built, so later writes to mItemType
 * leave it unchanged. As a body property, itemType is also left out of the data class's equals,
 * hashCode, copy and toString.
 */
@Serializable
data class MallDataItemBean(
    val item_id: String = "",
    val pict_url: String = "",
    val name: String = "",
    val original_price_str: String = "",
    val original_price: String = "",
    val vip_price: String = "",
    val vip_price_str: String = "",
    val purchase_str: String = "",
    val tlj_tag: String = "",
    val coupon_tag: String = "",
    val shop_type: Int = 0,
    val detail_url: String = "",
    var mItemType: Int = 2,
    val is_redirect: Boolean = false,  //是否有重定向链接
    val request_redirect: String = "",
    val pid: String = "mm_0000000000_0000000000_000000000000",  //默认的
    var adBean: AdBean? = null,  //广告的
    val reward_points: String = "",
    var integralAward: Boolean = false  //是否领取过积分领取
) : MultiItemEntity {
    // 初始值取自 mItemType
    override var itemType: Int = mItemType
}

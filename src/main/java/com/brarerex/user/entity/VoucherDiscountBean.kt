/*
 * Holds one voucher's redemption details, such as the pay price, images, ids and redirect targets,
 * as a plain serializable value with no logic of its own.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each one as optional and uses the
 * default when a field is absent. showType starts at -1, remainCount at 1, and extMessage and
 * redirectUrl at "0" rather than empty.
 */
@Serializable
data class VoucherDiscountBean
(
    /**
     * 兑换商品的支付价格
     */
    val realPrice: String = "",

    /**
     * 提示信息
     */
    val message: String = "",

    /**
     * 券商家的logo
     */
    val logoUrl: String = "",

    /**
     * 券图片
     */
    val imageUrl: String = "",

    /**
     * 券的主标题信息
     */
    val title: String = "",

    /**
     * 平台商品Id
     */
    val goodId: String = "",

    /**
     * 代金券展示样式区分
     */
    val showType: Int = -1,

    /**
     * 兑换商品的商品Id
     */
    val skuId: String = "",

    // 库存数量
    val remainCount: Int = 1 ,

    /*扩展信息*/
    val extMessage: String = "0",

    /**
     * 点击使用后的跳转
     */
    val redirectUrl: String = "0",

    /*券兑换商品的计价方式*/
    val method: Int = 0,

    /**
     * 卡密券编码
     */
    val outVoucherId: String = "",

    /**
     * 点击气泡后的背景图
     */
    val reminderImgUrl: String = "",

    /**
     * 点击气泡后的跳转地址
     */
    val reminderH5Url: String = ""
)

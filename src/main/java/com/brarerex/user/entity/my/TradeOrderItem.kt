/*
 * Holds one trade order item as a serializable value, carrying prices, identifiers, names and
 * status as strings plus a commission flag.
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any field;
 * the price and completion-time fields default to "0" rather than empty.
 */
@Serializable
data class TradeOrderItem(
    /**
     * 原价
     */
    val originPrice: String = "0",
    /**
     * 实际价格
     */
    val realPrice: String = "0",
    /**
     * 货物编号
     */
    val goodsId: String = "",
    /**
     * 货物名称
     */
    val goodsName: String = "",
    /**
     * 商品编号
     */
    val skuId: String = "",
    /**
     * 商品名称
     */
    val skuName: String = "",
    /**
     * 货物类别
     */
    val goodsCategory: String = "",
    /**
     * 状态
     */
    val status: String = "",
    /**
     * 完成时间
     */
    val compleTime: String = "0",
    /**
     * 商品信息
     */
    val skuInfo: String = "",
    val markMinutes: String = "",
    /**
     * 是否佣金
     */
    val commissionTrade: Boolean = false
)

/*
 * Holds the previous order's goods code, goods name and order number as a serializable record.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every field has an empty-string default, so kotlinx decoding accepts input that omits any key.
 */
@Serializable
data class LastOrderBean(
    val lastGoodsId: String = "",//上次订单的商品编码
    val lastGoodsName: String = "",//上次订单的商品名称
    val lastOrderNo: String = "",//上次订单号
    val bindLastGoodsId: String = ""
)

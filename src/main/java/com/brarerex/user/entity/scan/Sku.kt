/*
 * Holds one SKU's name, amounts, prices and selection flags as a value that kotlinx.serialization
 * can encode and Android can pass as a Parcelable.
 */
package com.brarerex.user.entity.scan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Prices and discounts are strings, with defaults of "0" and "1". Only hasAttachData and isSelect
 * are var, so they can change after construction.
 */
@Serializable
@Parcelize
data class Sku(
    val amount: Int = 0,
    val attach: Int = 0,
    var hasAttachData: Boolean = false,
    val discount: String = "1",
    val discountPrice: String = "0",
    val extAttr: String = "",
    val feature: String = "",
    val name: String = "",
    val price: String = "0",
    val skuId: String = "",
    val unit: String = "",
    val vipDiscount: String = "1",
    val vipDiscountPrice: String = "0",
    val defaultModel: Boolean = false,
    val channelStatus: String? = "1",
    var isSelect: Boolean = false
) : Parcelable

/*
 * Describes one goods line item as kotlinx.serialization data, with prices held as strings and a
 * nested flag object; its SerialName values match the property names.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON missing a key still decodes, giving an empty string, zero,
 * or GoodsExt with bluetooth false.
 */
@Serializable
data class GoodsItem(
    @SerialName("goodsId")
    val goodsId: String = "",
    @SerialName("skuId")
    val skuId: String = "",
    @SerialName("skuName")
    val skuName: String = "",
    @SerialName("soldType")
    val soldType: Int = 0,
    @SerialName("amount")
    val amount: Int = 0,
    @SerialName("originPrice")
    val originPrice: String = "",
    @SerialName("discountPrice")
    val discountPrice: String = "",
    @SerialName("realPrice")
    val realPrice: String = "",
    @SerialName("skuNameForOther")
    val skuNameForOther: String = "",
    @SerialName("skuFeature")
    val skuFeature: String = "",
    @SerialName("goodsCategory")
    val goodsCategory: String = "",
    @SerialName("goodsSubCategoryCommunication")
    val goodsSubCategoryCommunication: String = "",
    @SerialName("goodsExt")
    val goodsExt: GoodsExt = GoodsExt(
        false
    )
) {
    /**
     * Unlike the outer class, bluetooth has no default, so a goodsExt object present without that
     * key fails to decode.
     */
    @Serializable
    data class GoodsExt(
        @SerialName("bluetooth")
        val bluetooth: Boolean
    )
}

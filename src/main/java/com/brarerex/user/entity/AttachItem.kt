/*
 * Describes one attachable goods SKU for kotlinx serialization, with every field defaulted so
 * missing JSON keys decode to empty strings, zeros or false.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

@Serializable
data class AttachItem(
    val skuId: String="",
    val goodsId: String="",
    val categoryId: Int=0,
    val categoryName: String="",
    val categoryCode: String="",
    val orgId: Int=0,
    val positionId: Int=0,
    val goodsType: Int=0,
    val name: String="",
    val feature: String="",
    val tags: String="",
    val price: String="",
    val description: String="",
    val extValue:Int=0,
    var isDefault: Boolean=false,
    var copies:Int=0,
    var checkbox: Boolean=false,
    var isLast: Boolean=false,
    val skuMisc: SkuMisc=SkuMisc()
)
{
    /**
     * Runs after every construction, decoding included, so an incoming checkbox of false is
     * overridden when extValue is 1 or 2.
     */
    init {
        // extValue 1 or 2 always starts checked
        if(extValue==1 || extValue==2){checkbox=true}
    }
}

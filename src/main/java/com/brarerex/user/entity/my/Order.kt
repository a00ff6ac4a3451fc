/*
 * Holds one order record for kotlinx serialization, keeping prices as strings that default to "0".
 */
package com.brarerex.user.entity.my

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON with missing keys still decodes.
 */
@Serializable
data class Order (
    val activeTime : String = "",
    val id : String = "",
    val machineFunctionName: String = "",
    val machineName : String = "",
    val markPrice : String = "0",
    val orderNo : String = "",
    val payPrice : String = "0",
    val promotionList : List<Promotions2> = ArrayList()
)

/*
 * Carries order, goods and SKU ids, a quantity held as text, and two RecommendTime values.
 */
package com.brarerex.user.entity

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any key.
 */
@Serializable
data class ReserveAddBean(
   val appointOrderId:String = "",
   val goodsId: String = "",
   val skuId:String = "",
   val num:String = "0",
   val recommendTime1:RecommendTime = RecommendTime(),
   val recommendTime2:RecommendTime = RecommendTime()
)

/*
 * Serializable value holding an order's id and number.
 */
package com.brarerex.user.entity.scan

import kotlinx.serialization.Serializable

/**
 * Empty-string defaults let decoding succeed when either field is missing.
 */
@Serializable
data class Pay(val orderId:String = "",val orderNo:String = "")

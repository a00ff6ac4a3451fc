/*
 * Holds a promotion's type code and its discount and subsidy amounts, for kotlinx.serialization
 * and Android parceling.
 */
package com.brarerex.user.entity.my

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts input that lacks any of them.
 */
@Serializable
@Parcelize
data class Promotions2(
    val promotionType: Int = 0,
    val discountAmount: String = "0",
    val subsidyAmount: String = "0",
) : Parcelable

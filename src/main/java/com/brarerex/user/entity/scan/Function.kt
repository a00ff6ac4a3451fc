/*
 * Models a scanned device's function set as data classes that kotlinx.serialization can decode and
 * Android can parcel. A Function holds the selectable Items, a Quantity range with its Power
 * steps, and fields for incomplete orders. Every property has a default, so decoding succeeds when
 * input omits a key.
 */
package com.brarerex.user.entity.scan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Function(
    val deviceExtConfig: String? = "",
    val items: List<Item> = ArrayList(),
    val mandatoryLiquidId: String? = "",
    val quantity: Quantity = Quantity(),
    val reserve: Boolean = false,
    val incompleteOrderNo: String? = "",
    val incompleteOrderId: String? = "",
) : Parcelable {

    /**
     * Every Quantity bound is a String, so callers must parse values such as minValue, maxValue
     * and stepValue before using them as numbers.
     */
    @Parcelize
    @Serializable
    data class Quantity(
        val defaultValue: String = "",
        val maxPower: String = "",
        val maxValue: String = "",
        val minValue: String = "",
        val powerList: List<Power> = listOf(),
        val stepValue: String = "",
        val valueUnit: String = ""
    ):Parcelable{
        @Parcelize
        @Serializable
        data class Power(
            val power: String = "",
            val ratio: String = ""
        ):Parcelable
    }

    /**
     * isSelect is the only var and sits in the primary constructor, so toggling it changes equals
     * and hashCode.
     */
    @Parcelize
    @Serializable
    data class Item(
        val channel: String = "",
        val deedMinutes: Int = 0,
        val detergent: String? = "",
        val discountPrice: String = "",
        val disinfectantVO: String? = "",
        val functionDescribe: String = "",
        val functionName: String = "",
        val id: String = "",
        val ifOpen: Int = 0,
        val image: String? = "",
        val isBelong: Int = 0,
        val isSku: Int = 0,
        val leisure: String? = "",
        val price: String = "",
        val settleIdentify: String? = "",
        val sku: String? = "",
        val stage: Int = 0,
        val state: Int = 0,
        val subFunctionList: String? = "",
        val type: String? = "",
        val typeData: String? = "",
        val vipDiscountPrice: String = "",
        var isSelect:Boolean = false
    ) : Parcelable {

        /**
         * Returning 0 declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

    }

    /**
     * The value 0 has the same meaning for the outer Function parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}

/*
 * Holds one SKU's fields, mostly as strings plus a boolean flag, and can be serialized with
 * kotlinx or passed through Android Parcels. writeToParcel writes the fields in declaration order,
 * and the nested Creator reads them back in that same order. Android finds the Creator through the
 * static CREATOR field.
 */
package com.brarerex.user.entity.my

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SkuItem(
    val skuId: String = "",
    val skuName: String = "",
    val payPrice: String = "",
    val originPrice: String = "0",
    val brandTypes: String = "",
    var commissionTrade: Boolean = false,
    val goodsName: String = "",
    var markMinutes: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(skuId)
        out.writeString(skuName)
        out.writeString(payPrice)
        out.writeString(originPrice)
        out.writeString(brandTypes)
        // Parcel has no boolean write here, so the flag travels as 1 or 0; any nonzero value reads
        // back as true.
        out.writeInt(if (commissionTrade) 1 else 0)
        out.writeString(goodsName)
        out.writeString(markMinutes)
    }

    class Creator : Parcelable.Creator<SkuItem> {
        /**
         * Reads must mirror writeToParcel's order exactly. The !! holds because every field is a
         * non-null String when written.
         */
        override fun createFromParcel(parcel: Parcel) = SkuItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SkuItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkuItem> = Creator()
    }
}

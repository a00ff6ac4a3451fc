/*
 * Holds a coupon promotion that can be decoded with kotlinx.serialization and passed between
 * Android components as a Parcelable. Defaults let missing JSON fields decode to zero, false,
 * empty strings or empty lists. writeToParcel and the Creator must agree field for field, because
 * createFromParcel reads values in the order they were written and passes them by position to the
 * constructor. Only isSelect is mutable, so the selection can be toggled on a decoded instance.
 */
package com.brarerex.user.entity.scan

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class PromotionDetail(
    val couponActivationAssetId: Int = 0,
    val couponId: Int = 0,
    val couponType: Int = 0,
    val endAt: String = "",
    val hourMinuteEndTime: String = "",
    val hourMinuteStartTime: String = "",
    val isParticipate: Boolean = false,
    val machineParentTypeIds: List<String> = listOf(),
    val machineParentTypeNames: List<String> = listOf(),
    val orgIds: List<Int> = listOf(),
    val shopNames: List<String> = listOf(),
    val specifiedPrice: Double = 0.0,
    val startAt: String = "",
    val faceValue: String = "0.00",//面值
    val minGcoins: String = "0.00",//满减
    var isSelect: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(couponActivationAssetId)
        parcel.writeInt(couponId)
        parcel.writeInt(couponType)
        parcel.writeString(endAt)
        parcel.writeString(hourMinuteEndTime)
        parcel.writeString(hourMinuteStartTime)
        // Booleans are written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isParticipate) 1 else 0)
        parcel.writeStringList(machineParentTypeIds)
        parcel.writeStringList(machineParentTypeNames)
        // orgIds is written as a count followed by each Int, and the Creator rebuilds it with
        // List(count). For example, [4, 9] writes 2, 4, 9.
        parcel.writeInt(orgIds.size)
        for (i in orgIds) {
            parcel.writeInt(i)
        }
        parcel.writeStringList(shopNames)
        parcel.writeDouble(specifiedPrice)
        parcel.writeString(startAt)
        parcel.writeString(faceValue)
        parcel.writeString(minGcoins)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionDetail> = Creator()
    }

    class Creator : Parcelable.Creator<PromotionDetail> {
        override fun createFromParcel(parcel: Parcel): PromotionDetail {
            // Arguments are positional, so reordering the constructor parameters or the write
            // calls shifts every later field. Null strings and lists read from the parcel become
            // empty.
            return PromotionDetail(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.createStringArrayList().orEmpty(),
                parcel.createStringArrayList().orEmpty(),
                List(parcel.readInt()) { parcel.readInt() },
                parcel.createStringArrayList().orEmpty(),
                parcel.readDouble(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PromotionDetail?> {
            return arrayOfNulls(size)
        }
    }
}

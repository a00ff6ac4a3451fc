/*
 * Carries a promotion choice that kotlinx serialization can encode and an Android Parcel can
 * carry. writeToParcel writes three strings, then PromotionDetail's own fields; Creator reads them
 * back in that same order, so both sides must change together.
 */
package com.brarerex.user.entity.scan

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DispenserOption(
    val promotionId: String = "",
    val oldPromotionId: String = "",
    val promotionType: String = "",
    val promotionDetail: PromotionDetail = PromotionDetail()
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DispenserOption> = Creator()
    }

    class Creator : Parcelable.Creator<DispenserOption> {
        /**
         * Reads by position: a null string fails the non-null assertion, and PromotionDetail
         * consumes whatever follows the third string.
         */
        override fun createFromParcel(parcel: Parcel): DispenserOption {
            return DispenserOption(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PromotionDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DispenserOption?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionId)
        parcel.writeString(oldPromotionId)
        parcel.writeString(promotionType)
        promotionDetail.writeToParcel(parcel, flags)
    }
}

/*
 * Order-item discount data, serializable with kotlinx and passed through Android Parcels by hand,
 * with reading and writing in matching order.
 */
package com.brarerex.user.entity.scan

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class OrderItemBenefit(
    val reduce: String = "0",
    val isFree: Boolean = false,
    val needPay: String = "0"
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reduce)
        // Parcel has no Boolean write here, so true becomes 1 and false becomes 0.
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeString(needPay)
    }

    class Creator : Parcelable.Creator<OrderItemBenefit> {
        /**
         * Reads back in write order, and any nonzero Int counts as free.
         */
        override fun createFromParcel(parcel: Parcel) = OrderItemBenefit(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<OrderItemBenefit>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemBenefit> = Creator()
    }
}

/*
 * Holds one consult order row as a serializable, parcelable value carrying both a formatted time
 * and a millisecond timestamp. The init block derives the timestamp from the time text when
 * present. The CREATOR reads fields back in the order writeToParcel writes them, so the init block
 * runs again on the copy.
 */
package com.brarerex.user.entity

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import kotlinx.serialization.Serializable

@Serializable
data class ConsultOrderListBean constructor(
        var orderType: Int = 0,
        val time: String = "",
        val parentTypeId: String = "",
        val shopName: String = "",
        val goodsName: String = "",
        val price: String = "",
        val realPrice: String = "",
        val servicePhone: String = "",
        var timestamp: Long = 0L
) : Parcelable {

    // A non-blank time overrides the given timestamp.
    init {
        if (time.isNotBlank()) {
            // The pattern is read in the device's default time zone and locale, and text that does
            // not match throws a ParseException out of the constructor.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            timestamp = sdf.parse(time)!!.time
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConsultOrderListBean> {
            override fun newArray(size: Int): Array<ConsultOrderListBean?> =
                    arrayOfNulls(size)

            // Reads must follow writeToParcel's field order exactly, so any added field needs the
            // same slot on both sides.
            override fun createFromParcel(parcel: Parcel): ConsultOrderListBean =
                    ConsultOrderListBean(
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readLong()
                    )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(orderType)
        writeString(time)
        writeString(parentTypeId)
        writeString(shopName)
        writeString(goodsName)
        writeString(price)
        writeString(realPrice)
        writeString(servicePhone)
        // This carries a timestamp that was kept because time was blank, so that value survives
        // the trip.
        writeLong(timestamp)
    }
}

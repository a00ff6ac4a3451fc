/*
 * Holds a user's profile and location and passes it between Android components as a Parcelable:
 * writeToParcel writes each field in a fixed order, and the Creator behind CREATOR reads them back
 * in that order.
 */
package com.brarerex.user.entity

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val id: String = "",
    val nickName: String = "",
    val phone: String = "",
    var longitude: String = "116.397755",
    var latitude: String = "39.903179",
    val sex: Int = 0,
    val icon: String = "",
    val autoId: String="",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel values carry no names, so this order must match createFromParcel exactly or every
        // later field is misread.
        dest.run {
            writeString(id) //id
            writeString(nickName) //nick_name
            writeString(phone) //phone
            writeString(longitude) //longitude
            writeString(latitude) //latitude
            writeInt(sex) //sex
            writeString(icon) //icon
            writeString(autoId) //autoId
        }
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(source: Parcel): UserInfo {
            return UserInfo(
                id = source.readString()!!,
                nickName = source.readString()!!,
                phone = source.readString()!!,
                longitude = source.readString()!!,
                latitude = source.readString()!!,
                sex = source.readInt(),
                icon = source.readString()!!,
                autoId = source.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}

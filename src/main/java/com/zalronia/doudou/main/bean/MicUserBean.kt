/*
 * Holds a user's avatar, gender, nick and uid and writes them to a Parcel in that order, which
 * Creator reads back the same way. RoomBean also writes and reads these objects inline.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class MicUserBean(
    val avatar: String,
    val gender: Int,
    val nick: String,
    val uid: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Changing this order also changes RoomBean's parcel layout, because RoomBean inlines
        // these writes.
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeString(nick)
        parcel.writeInt(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MicUserBean> {
        override fun createFromParcel(parcel: Parcel): MicUserBean {
            return MicUserBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MicUserBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicUserBean> = Creator()
    }
}

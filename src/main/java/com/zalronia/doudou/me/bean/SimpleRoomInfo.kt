/*
 * Carries a summary of one room (title, host nick, heat, visit and favorite times, flags) as a
 * Parcelable. writeToParcel writes the ten fields in a fixed order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

class SimpleRoomInfo(
    var avatar: String = "",
    var title: String = "",
    var roomId: Long = 0L,
    var nick: String = "",
    var userNo: String = "",
    var heatNum: Int = 0,
    var valid:Boolean = false,
    var visitedTime: Long = 0L,
    var favoriteTime: Long = 0L,
    var isPermitRoom:Int=0
):Parcelable{
    /**
     * Reads values in write order. Swapping two fields of the same type, such as visitedTime and
     * favoriteTime, would not fail but would silently exchange their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(title)
        parcel.writeLong(roomId)
        parcel.writeString(nick)
        // userNo is a String here, so it is written with writeString rather than writeLong.
        parcel.writeString(userNo)
        parcel.writeInt(heatNum)
        parcel.writeInt(if (valid) 1 else 0)
        parcel.writeLong(visitedTime)
        parcel.writeLong(favoriteTime)
        // isPermitRoom is an Int and is copied as-is, unlike valid, which is converted to 1 or 0.
        parcel.writeInt(isPermitRoom)
    }

    companion object CREATOR : Parcelable.Creator<SimpleRoomInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleRoomInfo {
            return SimpleRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<SimpleRoomInfo?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Copies a banner's type number and two strings through an Android Parcel: an int first, then the
 * two strings, read back in the same order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomListBanner(var roomListType:Int = 0,var roomListName:String,val roomListRanking:String):Parcelable {

    /**
     * Both strings are non-null here, so the `!!` on each read throws if the parcel holds a null
     * string at that position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(roomListType)
        parcel.writeString(roomListName)
        parcel.writeString(roomListRanking)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomListBanner> {
        override fun createFromParcel(parcel: Parcel): RoomListBanner {
            return RoomListBanner(parcel)
        }

        override fun newArray(size: Int): Array<RoomListBanner?> {
            return arrayOfNulls(size)
        }
    }
}

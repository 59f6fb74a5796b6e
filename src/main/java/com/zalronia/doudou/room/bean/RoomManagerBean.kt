/*
 * Copies one room manager entry through an Android Parcel as two strings, then three ints, then
 * two longs. The Parcel constructor reads them back in exactly that order. Any added field has to
 * go into the same slot on both sides.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomManagerBean(val avatar:String,val nick:String,val role:Int,val gender:Int,val userNo:Int,val roomId:Long,val uid:Long):Parcelable {
    /**
     * The `!!` on avatar and nick throws if the parcel holds a null string there.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nick)
        parcel.writeInt(role)
        parcel.writeInt(gender)
        parcel.writeInt(userNo)
        parcel.writeLong(roomId)
        parcel.writeLong(uid)
    }

    companion object CREATOR : Parcelable.Creator<RoomManagerBean> {
        override fun createFromParcel(parcel: Parcel): RoomManagerBean {
            return RoomManagerBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomManagerBean?> {
            return arrayOfNulls(size)
        }
    }
}

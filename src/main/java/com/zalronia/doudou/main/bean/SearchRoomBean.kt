/*
 * Models one room in search results and makes it Parcelable by hand: writeToParcel emits the
 * thirteen fields in constructor order, and CREATOR rebuilds the object by reading them back in
 * that same order.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchRoomBean(
    val avatar: String,
    val gender: Int,
    val heatNum: Int,
    val isLocked: Boolean,
    val isPermitRoom: Int,
    val nick: String,
    val roomId: Long,
    val tagId: Int,
    val tagName: String,
    val title: String,
    val uid: Int,
    val userNo: Int,
    val valid: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        parcel.writeInt(heatNum)
        // Booleans are stored as Int 1 or 0, and createFromParcel turns any nonzero Int back into
        // true.
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(isPermitRoom)
        parcel.writeString(nick)
        // roomId is the only Long, so the seventh read must also be readLong or every later Int is
        // misread.
        parcel.writeLong(roomId)
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
        parcel.writeString(title)
        parcel.writeInt(uid)
        parcel.writeInt(userNo)
        parcel.writeInt(if (valid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchRoomBean> {
        override fun createFromParcel(parcel: Parcel): SearchRoomBean {
            // Arguments are positional and must mirror the write order above; for example,
            // swapping the nick and tagName writes would silently exchange the two strings.
            return SearchRoomBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchRoomBean?> {
            return arrayOfNulls(size)
        }
    }

}

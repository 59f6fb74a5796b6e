/*
 * Carries one room entry with its owner and tag details and flattens it into an Android Parcel.
 * writeToParcel writes the thirteen fields in constructor order. Creator reads them back in that
 * same order, so the two sequences must stay aligned.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class LookRoomBean(
    val avatar: String,
    val gender: Int,
    val isLocked: Boolean,
    val isPermitRoom: Int,
    val nick: String,
    val heatNum: String,
    val roomId: Long,
    val tagId: Int,
    val tagName: String,
    val title: String,
    val uid: Int,
    val userNo: Int,
    val valid: Boolean
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(gender)
        // Booleans are written as 1 or 0, and Creator turns any non-zero int back into true.
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(isPermitRoom)
        parcel.writeString(nick)
        parcel.writeString(heatNum)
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

    class Creator : Parcelable.Creator<LookRoomBean> {
        override fun createFromParcel(parcel: Parcel): LookRoomBean {
            // Each read must match the write order. A string that reads back as null throws here
            // because of the !! assertions.
            return LookRoomBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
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

        override fun newArray(size: Int): Array<LookRoomBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LookRoomBean> = Creator()
    }
}

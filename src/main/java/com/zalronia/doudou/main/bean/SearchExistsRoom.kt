/*
 * Holds the room record nested in a user search result and converts it to and from an Android
 * Parcel, writing five fields in constructor order that CREATOR reads back in the same order.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchExistsRoom(
    val id: Long,
    val roomId: Long,
    val title: String,
    val isPermitRoom: Int,
    val avatar: String
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(roomId)
        parcel.writeString(title)
        parcel.writeInt(isPermitRoom)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SearchExistsRoom> {
        override fun createFromParcel(parcel: Parcel): SearchExistsRoom {
            return SearchExistsRoom(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchExistsRoom?> {
            return arrayOfNulls(size)
        }
    }
}

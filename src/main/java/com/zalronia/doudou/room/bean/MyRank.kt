/*
 * Holds one user's ranking entry for a room and lets it travel through an Android Parcel.
 * writeToParcel writes the seven fields in a fixed order, and createFromParcel reads them back in
 * that same order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class MyRank(
    val avatar: String,
    val prevGapAmount: Int,
    val rank: Int,
    val rankScore: Int,
    val roomId: Long,
    val title: String,
    val uid: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format. Reordering it without matching createFromParcel would
     * silently swap the neighbouring Int values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(prevGapAmount)
        parcel.writeInt(rank)
        parcel.writeInt(rankScore)
        parcel.writeLong(roomId)
        parcel.writeString(title)
        parcel.writeInt(uid)
    }

    companion object CREATOR : Parcelable.Creator<MyRank> {
        override fun createFromParcel(parcel: Parcel): MyRank {
            return MyRank(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MyRank?> {
            return arrayOfNulls(size)
        }
    }
}

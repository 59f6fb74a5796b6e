/*
 * Hour is an immutable rank entry that is written to and read back from an Android Parcel, with
 * every field nullable. writeToParcel and the Parcel constructor must keep the same field order.
 * The nullable numbers use a presence flag: 0 means null, and 1 is followed by the value. The
 * strings are written directly, so nulls survive the round trip.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Hour(
    val avatar: String? = "",
    val member: String? = "",
    val prevGapAmount: Int? = 0,
    val rank: Int? = 0,
    val rankScore: Int? = 0,
    val roomId: Long? = 0L,
    var title: String? = "虚位以待",
    val uid: Long? = 0L
) : Parcelable {
    /**
     * This reads the fields in the order writeToParcel wrote them. A parceled null title comes
     * back as null, not as the default, because the argument is passed explicitly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(member)
        // For example, rank = 5 writes 1 and then 5, while rank = null writes only 0. Each reader
        // checks this flag before reading the value.
        if (prevGapAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prevGapAmount)
        }
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (rankScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankScore)
        }
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        // The title sits between roomId and uid here. The constructor reads it at that same
        // position, so moving either side alone would shift every later field.
        parcel.writeString(title)
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(uid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Hour> {
        override fun createFromParcel(parcel: Parcel): Hour {
            return Hour(parcel)
        }

        override fun newArray(size: Int): Array<Hour?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Stores one room's hourly rank figures and copies them through an Android Parcel while keeping
 * nulls. Each nullable field is written as an int flag, followed by the value only when the field
 * is non-null. The Parcel constructor reads the flags and values back in the same field order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

/*
 *   房间小时榜单
 * */
data class RoomHourRank(val roomId: Long? = 0L,
                        val goldAmount: Int? = 0,
                        val rankNo: Int? = -1,
                        val maxGapAmount: Int? = 0,
                        val timestamp: Long? = 0L) : Parcelable {
    /**
     * A flag of 0 gives null and reads no value. Any other flag reads the value next. So a null
     * field takes up one int in the parcel. The Kotlin defaults (0, -1) are not applied here, so a
     * null comes back as null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong()) {
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: roomId=null, goldAmount=5, rankNo=2, maxGapAmount=null, timestamp=9L writes 0 | 1,5
     * | 1,2 | 0 | 1,9L.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        if (goldAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goldAmount)
        }
        if (rankNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankNo)
        }
        if (maxGapAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxGapAmount)
        }

        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomHourRank> {
        override fun createFromParcel(parcel: Parcel): RoomHourRank {
            return RoomHourRank(parcel)
        }

        override fun newArray(size: Int): Array<RoomHourRank?> {
            return arrayOfNulls(size)
        }
    }
}

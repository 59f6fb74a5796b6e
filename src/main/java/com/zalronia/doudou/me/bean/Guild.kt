/*
 * Parcels a guild's id, name and leader flag in a fixed order, which createFromParcel reads back
 * the same way.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class Guild(
    val id: Long,
    val name: String,
    val isLeader: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Guild> {
        override fun createFromParcel(parcel: Parcel): Guild {
            return Guild(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Guild?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // The Boolean travels as an int, 1 for true and 0 for false; on read, any nonzero int
        // becomes true.
        parcel.writeInt(if (isLeader) 1 else 0)
    }
}

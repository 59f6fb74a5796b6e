/*
 * Holds a record with an id, attach and cover strings, type, duration and status, plus a mutable
 * isAdd flag, and lets it travel through a Parcel. CREATOR rebuilds the record by reading the
 * fields in exactly the order writeToParcel writes them.
 */
package com.zalronia.doudou.login.bean

import android.os.Parcel
import android.os.Parcelable

data class Annex(
    val id: Long,
    val attach: String,
    val cover: String,
    val type: Int,
    val duration: String,
    val status: Int,
    var isAdd: Boolean = false
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Annex> {
        override fun createFromParcel(parcel: Parcel): Annex {
            return Annex(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<Annex?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.attach)
        parcel.writeString(this.cover)
        parcel.writeInt(this.type)
        parcel.writeString(this.duration)
        parcel.writeInt(this.status)
        // The Boolean is stored as an Int: 1 for true, 0 for false. On reading, any non-zero value
        // counts as true.
        parcel.writeInt(if (this.isAdd) 1 else 0)
    }
}

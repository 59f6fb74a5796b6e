/*
 * Holds one headwear record and copies it into an Android Parcel and back, field by field in
 * declaration order. createFromParcel must read exactly the sequence that writeToParcel writes.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class HeadWear (val uid: Long, val id: Long, val headwearId: Long, val name: String, val pic: String, val effect:String, val isUsed : Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeLong(id)
        parcel.writeLong(headwearId)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeString(effect)
        // isUsed is written as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (isUsed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HeadWear> {
        override fun createFromParcel(parcel: Parcel): HeadWear {
            // The !! reads throw if the parcel holds a null string, so name, pic and effect are
            // never null.
            return HeadWear(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HeadWear?> {
            return arrayOfNulls(size)
        }
    }
}

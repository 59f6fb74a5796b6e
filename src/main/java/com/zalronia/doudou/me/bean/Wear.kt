/*
 * Describes an owned dress-up item and parcels it for passing between Android components. Strings
 * go through writeString directly. Each nullable number or Boolean gets a presence flag first, and
 * createFromParcel reads the same sequence back in constructor order.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 已拥有的装扮
 */
data class Wear(
    val effect: String? = "",
    val id: Int? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "", // 装扮图片
    val uid: Long? = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effect)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isUsed needs two ints: the presence flag, then 1 or 0 for the value. So true writes
            // 1, 1, and null writes just 0.
            parcel.writeInt(if (isUsed) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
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

    companion object CREATOR : Parcelable.Creator<Wear> {
        override fun createFromParcel(parcel: Parcel): Wear {
            return Wear(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero value reads as true, matching the 1 or 0 written above.
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<Wear?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one mount item with its effect, picture, expiry and used/selected flags, and makes it
 * Parcelable so Android can pass it between components. The parcel constructor reads fields back
 * in the same sequence writeToParcel writes them, and CREATOR is what the framework calls to
 * rebuild instances.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class AdornCarBean( // 座驾
    var effect: String,
    var expireTime: Long,
    var id: Long,
    var isUsed: Boolean,
    var name: String,
    var pic: String,
    var isSelect: Boolean = false
) :Parcelable{

    /**
     * Reads must follow writeToParcel's order exactly, and booleans come back from ints where any
     * nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effect)
        parcel.writeLong(expireTime)
        parcel.writeLong(id)
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdornCarBean> {
        override fun createFromParcel(parcel: Parcel): AdornCarBean {
            return AdornCarBean(
                parcel
            )
        }

        override fun newArray(size: Int): Array<AdornCarBean?> {
            return arrayOfNulls(size)
        }
    }
}

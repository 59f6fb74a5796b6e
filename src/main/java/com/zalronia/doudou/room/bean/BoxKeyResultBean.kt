/*
 * Carries a gold amount and a key count across Android Parcels. Each nullable field is written as
 * an int presence flag (1 or 0), followed by its value only when it is present. The Parcel
 * constructor reads the flags and values back in the same order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class BoxKeyResultBean(
    val goldNum: Double? = 0.0,
    val keyNum: Int? = 0
) : Parcelable {
    /**
     * Reads must mirror writeToParcel field by field. A flag of 0 yields null without consuming a
     * value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if(parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        goldNum?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        keyNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoxKeyResultBean> {
        override fun createFromParcel(parcel: Parcel): BoxKeyResultBean {
            return BoxKeyResultBean(parcel)
        }

        override fun newArray(size: Int): Array<BoxKeyResultBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one gift's count, name and picture and carries them through a Parcel, with count preceded
 * by an int presence flag so that a null count survives the round trip.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftItem(
    val count: Int? = 0,
    val name: String,
    val pic: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GiftItem> {
        override fun createFromParcel(parcel: Parcel): GiftItem {
            return GiftItem(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<GiftItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A count of 5 writes 1 then 5, and null writes only 0; createFromParcel reads the second
        // int only when the flag is nonzero.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
    }
}

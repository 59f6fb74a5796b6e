/*
 * Pairs an amount with a URL and parcels them as an int followed by a string. Because the reader
 * uses !!, a null string in the parcel throws NullPointerException.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class Wealth(
    val amount: Int,
    val url: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Wealth> {
        override fun createFromParcel(parcel: Parcel): Wealth {
            return Wealth(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Wealth?> {
            return arrayOfNulls(size)
        }
    }
}

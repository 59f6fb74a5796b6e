/*
 * Holds an amount and a url as a Parcelable that UserLevel nests inline. The int is written before
 * the string and read back in the same order.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class Wealth(
    val amount: Int,
    val url: String
) : Parcelable {
    /**
     * The !! throws NullPointerException when url was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Wealth> {
            override fun createFromParcel(parcel: Parcel): Wealth {
                return Wealth(parcel)
            }

            override fun newArray(size: Int): Array<Wealth?> {
                return arrayOfNulls(size)
            }
        }
    }

}

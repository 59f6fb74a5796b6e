/*
 * Pairs an Int amount with a url string as a Parcelable, writing amount then url and reading them
 * back in that order.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class Charm(
    val amount: Int,
    val url: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(amount)
            writeString(url)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Charm> {
        /**
         * The !! on url throws if a null string is read, since the field is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Charm = parcel.run {
            Charm(
                readInt(),
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<Charm?> {
            return arrayOfNulls(size)
        }
    }

}

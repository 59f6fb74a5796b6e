package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 经验等级: the badge picture of the user's experience level.
 */
data class Exper(
    val url: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Exper> {
        /**
         * The !! holds because writeToParcel always writes the non-null url; a parcel with a null
         * string throws here.
         */
        override fun createFromParcel(parcel: Parcel): Exper = Exper(parcel.readString()!!)

        override fun newArray(size: Int): Array<Exper?> {
            return arrayOfNulls(size)
        }
    }
}

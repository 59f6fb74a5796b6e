/*
 * Holds an experience level's amount and two image strings as a Parcelable with non-null fields.
 * They are written and read in the order amount, large, url.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 经验等级
 */
data class Experience(
    val amount: Int = 0,
    val large: String = "",
    val url: String = ""
) : Parcelable {
    /**
     * Each !! relies on writeToParcel writing only these non-null String fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(amount)
            writeString(large)
            writeString(url)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Experience> {
        override fun createFromParcel(parcel: Parcel): Experience = Experience(parcel)
        override fun newArray(size: Int): Array<Experience?> = arrayOfNulls(size)
    }
}

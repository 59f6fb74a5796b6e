package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 关注数; tipsNum counts followed users with news not yet seen.
 */
data class Focus(val count: Int = 0, val tipsNum: Int = 0) : Parcelable {
    /**
     * Reads count and then tipsNum, the same order writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())
    override fun describeContents() = 0
    /**
     * count then tipsNum, the order the private constructor reads back. Reordering either side
     * swaps the two values silently.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(count)
            writeInt(tipsNum)
        }
    }

    /**
     * Named CREATOR so Parcel can find it.
     */
    companion object CREATOR : Parcelable.Creator<Focus> {
        override fun createFromParcel(parcel: Parcel) = Focus(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Focus>(size)
    }
}

package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 粉丝数; tipsNum counts new fans not yet seen.
 */
data class Fans(val count: Int = 0, val tipsNum: Int = 0) : Parcelable {
    /**
     * Reads count and then tipsNum, the same order writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())
    override fun describeContents() = 0
    /**
     * count then tipsNum, the order the private constructor reads back. Both must change together.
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
    companion object CREATOR : Parcelable.Creator<Fans> {
        override fun createFromParcel(parcel: Parcel) = Fans(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Fans>(size)
    }
}

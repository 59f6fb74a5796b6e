package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 主页计数: how many users follow this one and how many it follows.
 */
data class Counter(val fansCount: Int = 0, val focusCount: Int = 0) : Parcelable {
    /**
     * Reads fansCount and then focusCount, the same order writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())
    override fun describeContents() = 0
    /**
     * The order fansCount then focusCount is the wire format. The private constructor reads in
     * this order, so a new field goes into both at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(fansCount)
            writeInt(focusCount)
        }
    }

    /**
     * Android finds the creator through a static field named CREATOR, so the companion keeps that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Counter> {
        override fun createFromParcel(parcel: Parcel) = Counter(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Counter>(size)
    }
}

/*
 * Pairs a parent label with its sub-labels and writes both inline into one Parcel, to be read back
 * in the same sequence.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class TipsBean(
    val parentLabel: ParentLabel,
    val subLabelList: ArrayList<SubLabel>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        ParentLabel.CREATOR.createFromParcel(parcel),
        arrayListOf<SubLabel>().apply {
            // The count is read once to build the range, then that many SubLabel records are read;
            // a count of 0 yields an empty list.
            for (i in 0 until parcel.readInt())
                add(SubLabel.CREATOR.createFromParcel(parcel))
        }
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        parentLabel.writeToParcel(dest, flags)
        dest.apply {
            writeInt(subLabelList.size)
            subLabelList.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<TipsBean> {
        override fun createFromParcel(parcel: Parcel) = TipsBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TipsBean>(size)
    }
}

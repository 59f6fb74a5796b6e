/*
 * Holds a selectable sub-label and round-trips it through an Android Parcel, writing and reading
 * its five fields in one fixed order.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class SubLabel(
    val id: Int,
    val name: String,
    val parentId: Int,
    val url: String,
    var isSelected: Boolean // 标记是否被选中
) : Parcelable {
    /**
     * The !! assumes both strings were written non-null, which the non-null name and url
     * properties ensure.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString()!!,
        parcel.readInt(), parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeInt(parentId)
            writeString(url)
            // True is written as 1 and false as 0; reading treats any non-zero value as selected.
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubLabel> {
        override fun createFromParcel(parcel: Parcel) = SubLabel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SubLabel>(size)
    }
}

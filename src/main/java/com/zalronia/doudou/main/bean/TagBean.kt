/*
 * TagBean is a Parcelable record with six non-null fields. writeToParcel writes them in
 * declaration order and CREATOR.createFromParcel reads them back in that same order.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

class TagBean(
    val displayMode: Int,
    val icon: String,
    val id: Long,
    val name: String,
    val pict: String,
    val seq: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayMode)
        parcel.writeString(icon)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(pict)
        parcel.writeInt(seq)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagBean> {
        override fun createFromParcel(parcel: Parcel): TagBean {
            // Every string read uses !!, so a null read in any of the three string positions
            // throws a NullPointerException rather than building a TagBean.
            return TagBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TagBean?> {
            return arrayOfNulls(size)
        }
    }
}

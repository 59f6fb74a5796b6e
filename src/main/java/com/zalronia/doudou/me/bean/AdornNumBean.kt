/*
 * Holds one pretty-number item with its validity times, status and selection flag, and makes it
 * Parcelable so Android can pass it between components. writeToParcel and the parcel constructor
 * must handle the seven fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class AdornNumBean(
    var expireTime: Long = 0,
    var id: Long = 0,
    var prettyNo: Int,
    var startTime: Long,
    var status: Int,
    var endTime: Long = 0,
    var isSelect: Boolean = false
) :Parcelable{
    /**
     * Each read matches a write of the same type and position, so swapping one Long and Int would
     * shift every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(expireTime)
        parcel.writeLong(id)
        parcel.writeInt(prettyNo)
        parcel.writeLong(startTime)
        parcel.writeInt(status)
        parcel.writeLong(endTime)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdornNumBean> {
        override fun createFromParcel(parcel: Parcel): AdornNumBean {
            return AdornNumBean(
                parcel
            )
        }

        override fun newArray(size: Int): Array<AdornNumBean?> {
            return arrayOfNulls(size)
        }
    }
}

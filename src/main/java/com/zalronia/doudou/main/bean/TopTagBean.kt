/*
 * Holds one tag entry and makes it Parcelable. writeToParcel and the Parcel constructor share the
 * order int, long, string, int, so adding a field means changing both.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TopTagBean(
    val displayMode: Int,
    val id: Long,
    val name: String,
    val seq: Int,// 索引
) : Parcelable {
    /**
     * The !! throws NullPointerException if name was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayMode)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(seq)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is the static field the framework looks up to rebuild instances or to allocate
     * arrays of them.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopTagBean> {
            override fun createFromParcel(parcel: Parcel): TopTagBean {
                return TopTagBean(parcel)
            }

            override fun newArray(size: Int): Array<TopTagBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds a room's wealth ranking list and the viewer's own entry, and copies both across a Parcel
 * by hand. The list is written as a count followed by each entry, then myRank as a 0/1 flag and
 * its fields, and the constructor reads the same sequence.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomWealthBean(
    val list: List<RoomWealthRank>  = arrayListOf(),
    val myRank: RoomWealthRank? = RoomWealthRank(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<RoomWealthRank>().apply {
            // An empty list writes a count of 0 and reads back as empty. Elements carry no null
            // flag.
            repeat(parcel.readInt()) {
                this.add(RoomWealthRank.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else RoomWealthRank.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        list.apply {
            parcel.writeInt(this.size)
            this.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (myRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            myRank.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomWealthBean> {
        override fun createFromParcel(parcel: Parcel): RoomWealthBean {
            return RoomWealthBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomWealthBean?> {
            return arrayOfNulls(size)
        }
    }
}

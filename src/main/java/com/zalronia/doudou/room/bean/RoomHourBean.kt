/*
 * Holds two lists of Hour entries and one MyRank, and moves them through an Android Parcel.
 * writeToParcel writes beforeTop, then list, then myRank, and the Parcel constructor reads them
 * back in that same order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

/*
 *  房间小时榜
 * */
data class RoomHourBean(val beforeTop: List<Hour>, val list: MutableList<Hour>, val myRank: MyRank) : Parcelable {
    // Each list is stored as its size followed by the items, without per-item markers
    constructor(parcel: Parcel) : this(
            List(parcel.readInt()) { Hour.CREATOR.createFromParcel(parcel) },
            MutableList(parcel.readInt()) { Hour.CREATOR.createFromParcel(parcel) },
            MyRank.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Every write here is matched by a read in the Parcel constructor. Changing the order on one
     * side shifts all later values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(beforeTop.size)
        beforeTop.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }

        // myRank is non-null and is written with no presence flag, so the reader always expects it
        // to be there.
        myRank.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomHourBean> {
        override fun createFromParcel(parcel: Parcel): RoomHourBean {
            return RoomHourBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomHourBean?> {
            return arrayOfNulls(size)
        }
    }


}

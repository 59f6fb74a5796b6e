package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户所在的房间: set while the user is in a room, which can then be entered; isPermitRoom picks
 * the live icon.
 */
data class ExistsRoom(
    val roomId: Long = 0L,
    val isPermitRoom: Int = 0
) : Parcelable {
    /**
     * roomId first, then isPermitRoom; createFromParcel must read them in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(roomId)
            writeInt(isPermitRoom)
        }
    }

    override fun describeContents() = 0

    /**
     * The companion must be named CREATOR for Parcel to find it.
     */
    companion object CREATOR : Parcelable.Creator<ExistsRoom> {
        /**
         * Reads the long and then the int, in the order writeToParcel wrote them. Swapping them
         * would misread the bytes and corrupt both values.
         */
        override fun createFromParcel(parcel: Parcel): ExistsRoom = parcel.run {
            ExistsRoom(
                readLong(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<ExistsRoom?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a room with its avatar, permit value, room id, title and uid as a Parcelable. Each
 * nullable number is written as an Int flag, followed by the value only when the flag is 1.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class ExistsRoom(
    val avatar: String? = "", // 自己同时已经开播的房间头像
    val isPermitRoom: Int? = 0,
    val roomId: Long? = 0,
    val title: String? = "", // 自己开播房间的标题
    val uid: Int? = 0
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes. A null roomId takes one Int, the 0 flag,
     * while a present one takes an Int flag plus a Long, so reordering either side shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(avatar)
            isPermitRoom?.also {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // The value after this flag is a Long, so the matching slot in the constructor must
            // use readLong, not readInt.
            roomId?.also {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            writeString(title)
            uid?.also {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExistsRoom> {
        override fun createFromParcel(parcel: Parcel): ExistsRoom = ExistsRoom(parcel)
        override fun newArray(size: Int): Array<ExistsRoom?> = arrayOfNulls(size)
    }
}

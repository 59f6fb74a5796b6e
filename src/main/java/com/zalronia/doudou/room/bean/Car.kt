/*
 * Holds a mount's effect, id, in-use flag, name and picture as a Parcelable. The Parcel
 * constructor must read the fields in the same order writeToParcel writes them.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 坐骑
 */
data class Car(
    val effect: String = "",
    val id: Int = 0,
    val isUsed: Boolean = false,
    val name: String = "",
    val pic: String = ""
) : Parcelable {
    /**
     * The !! calls hold because writeToParcel writes only the non-null String fields. The Boolean
     * travels as an Int: 1 for true, 0 for false, and any nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(effect)
            writeInt(id)
            writeInt(if (isUsed) 1 else 0)
            writeString(name)
            writeString(pic)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Car> {
        override fun createFromParcel(parcel: Parcel): Car = Car(parcel)
        override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
    }
}

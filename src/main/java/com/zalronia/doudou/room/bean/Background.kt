/*
 * Carries a background's video, icon, id, name and picture, with empty-string and zero defaults,
 * and makes it Parcelable.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Background(
    val backgroundMp4: String = "",
    val icon: String = "",
    val id: Int = 0,
    val name: String = "",
    val pic: String = ""
):Parcelable{
    /**
     * Must follow writeToParcel's sequence of string, string, int, string, string; swapping two
     * entries mismatches fields or makes the !! throw on a null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundMp4)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable machinery uses this to rebuild Background objects.
     */
    companion object CREATOR : Parcelable.Creator<Background> {
        override fun createFromParcel(parcel: Parcel): Background {
            return Background(parcel)
        }

        override fun newArray(size: Int): Array<Background?> {
            return arrayOfNulls(size)
        }
    }

}

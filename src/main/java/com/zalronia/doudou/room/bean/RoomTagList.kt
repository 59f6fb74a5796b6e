/*
 * Carries one room tag's display and switching settings across Android Parcels: it writes the
 * twelve fields in declaration order and reads them back in that same order through CREATOR.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomTagList(
    val audioQuality: Int = 0,
    val description: String = "",
    val displayMode: Int = 0,
    val icon: String = "",
    val id: Int = 0,
    val name: String = "",
    val pict: String = "",
    val playPict: String = "",
    val seq: Int = 0,
    val switchExtParam: String = "",
    val switchRoomType: Int = 0,
    val type: Int = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No null flags are written because every field is non-null, so adding, removing or
        // reordering a write here must be matched in createFromParcel, or later fields are read as
        // the wrong type.
        dest.writeInt(audioQuality)
        dest.writeString(description)
        dest.writeInt(displayMode)
        dest.writeString(icon)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(pict)
        dest.writeString(playPict)
        dest.writeInt(seq)
        dest.writeString(switchExtParam)
        dest.writeInt(switchRoomType)
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<RoomTagList> {
        override fun createFromParcel(parcel: Parcel): RoomTagList {
            // The !! holds for parcels made by writeToParcel, since it writes only non-null
            // strings; a parcel carrying a null string in one of these slots throws here.
            return RoomTagList(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoomTagList?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Writes a talent entry into an Android Parcel and restores it in the same field order: id, title,
 * talentType, content, iconUrl. Each nullable number carries a leading int flag, 0 for null and 1
 * when the value follows. Strings go through writeString and readString directly.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Talent(
    val id: Long? = 0L,
    val title: String? = "",
    val talentType: Int? = 0,
    val content: String? = "",
    val iconUrl: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // id is a Long here, so the reader pairs the flag with readLong; for example, id 7
            // writes 1 and then 7L.
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        if (talentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(talentType)
        }
        parcel.writeString(content)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Talent> {
        override fun createFromParcel(parcel: Parcel): Talent {
            return Talent(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Talent?> {
            return arrayOfNulls(size)
        }
    }
}

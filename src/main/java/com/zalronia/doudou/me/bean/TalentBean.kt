/*
 * Holds a talent entry with optional text, icon, id and type, and round-trips it through an
 * Android Parcel, with strings written directly and nullable ints behind a presence flag.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class TalentBean(
    val content: String? = "",
    val iconUrl: String? = "",
    val id: Int? = 0,
    val talentType: Int? = 0,
    val title: String? = ""
) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(content)
            writeString(iconUrl)
            // Example: id 5 writes 1 then 5, while a null id writes a lone 0; the constructor
            // reads the flag first, then reads the value only if the flag is non-zero.
            if (id == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(id)
            }
            if (talentType == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(talentType)
            }
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<TalentBean> {
        override fun createFromParcel(parcel: Parcel) = TalentBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TalentBean>(size)
    }
}

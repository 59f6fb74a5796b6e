/*
 * Packs a wealth amount plus six string fields into a Parcel and back, writing them in one fixed
 * order that the private constructor mirrors. Unlike the nullable beans, it uses no presence
 * flags, because every field is non-null.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class WealthExp(
    val amount: Int = 0,
    val avatarFrameUrl: String = "",
    val background: String = "",
    val large: String = "",
    val notice: String = "",
    val url: String = "",
    val vggEffect: String = ""
) : Parcelable {
    /**
     * The !! assertions hold for parcels produced by writeToParcel, since non-null Strings never
     * write null; a parcel carrying null at one of these positions would throw a
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(avatarFrameUrl)
        parcel.writeString(background)
        parcel.writeString(large)
        parcel.writeString(notice)
        parcel.writeString(url)
        parcel.writeString(vggEffect)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WealthExp> {
        override fun createFromParcel(parcel: Parcel): WealthExp {
            return WealthExp(parcel)
        }

        override fun newArray(size: Int): Array<WealthExp?> {
            return arrayOfNulls(size)
        }
    }
}

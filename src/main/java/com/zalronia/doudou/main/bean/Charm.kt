/*
 * Charm-level data, a current experience amount and a url, parcelled as one int followed by one
 * string, which createFromParcel reads back in the same order.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

//魅力等级
data class Charm(
    val amount: Int,//当前经验值
    val url: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Charm> {
        override fun createFromParcel(parcel: Parcel): Charm {
            // A null url in the parcel fails the !! assertion here.
            return Charm(
                parcel.readInt(), parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Charm?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(url)
    }
}

/*
 * Moves a voice clip's four string fields through a Parcel. It is written inline inside
 * ModifyUserBean, so the read order here must stay attach, cover, type, duration to match
 * writeToParcel.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyVoice(val attach: String, val cover: String, val type: String, val duration: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ModifyVoice> {
        override fun createFromParcel(parcel: Parcel): ModifyVoice {
            return ModifyVoice(parcel)
        }

        override fun newArray(size: Int): Array<ModifyVoice?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null string at any of these slots makes !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.attach)
        parcel.writeString(this.cover)
        parcel.writeString(this.type)
        parcel.writeString(this.duration)
    }

}

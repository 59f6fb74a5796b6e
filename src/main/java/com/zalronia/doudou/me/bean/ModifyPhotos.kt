/*
 * Carries one media item's four string fields through an Android Parcel. writeToParcel writes
 * attach, cover, type and duration in that order, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyPhotos(val attach: String, val cover: String, val type: String, val duration: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ModifyPhotos> {
        override fun createFromParcel(parcel: Parcel): ModifyPhotos {
            return ModifyPhotos(parcel)
        }

        override fun newArray(size: Int): Array<ModifyPhotos?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each !! throws a NullPointerException if the parcel holds a null string at that slot.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!
            , parcel.readString()!!
            , parcel.readString()!!
            , parcel.readString()!!)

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

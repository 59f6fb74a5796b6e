/*
 * Holds one banner's fields and flattens them to and from an Android Parcel so the object can
 * travel in Intents or Bundles. writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Activity(
    val bannerId: String,
    val bannerName: String,
    val picUrl: String,
    val basePicUrl: String,
    val skipType: Int,
    val referenceValue: String,
    val displayType: Int
):Parcelable{
    /**
     * Reads the fields in exactly writeToParcel's order; the !! throws if a string slot holds
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerId)
        parcel.writeString(bannerName)
        parcel.writeString(picUrl)
        parcel.writeString(basePicUrl)
        parcel.writeInt(skipType)
        parcel.writeString(referenceValue)
        parcel.writeInt(displayType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable machinery uses this to rebuild Activity objects.
     */
    companion object CREATOR : Parcelable.Creator<Activity> {
        override fun createFromParcel(parcel: Parcel): Activity {
            return Activity(parcel)
        }

        override fun newArray(size: Int): Array<Activity?> {
            return arrayOfNulls(size)
        }
    }

}

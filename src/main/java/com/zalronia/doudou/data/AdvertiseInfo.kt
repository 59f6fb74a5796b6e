/*
 * Advertisement metadata that is passed through a Parcel as version, type and src. The Creator
 * reads the fields back in the same order they are written.
 */
package com.zalronia.doudou.data

import android.os.Parcel
import android.os.Parcelable

data class AdvertiseInfo(val version: String, val type: Int, val src: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(version)
        out.writeInt(type)
        out.writeInt(src)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertiseInfo> = Creator()
    }

    class Creator : Parcelable.Creator<AdvertiseInfo> {
        override fun createFromParcel(parcel: Parcel): AdvertiseInfo {
            // readString()!! throws if a null version was written.
            return AdvertiseInfo(parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AdvertiseInfo?> {
            return arrayOfNulls(size)
        }

    }

}

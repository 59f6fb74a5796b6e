/*
 * Holds one banner's ids, picture addresses, display and skip settings as an immutable Parcelable
 * data class. writeToParcel writes the seven fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class Banner(
    val bannerId: Int,
    val bannerName: String,
    val basePicUrl: String,
    val displayType: Int,
    val picUrl: String,
    val referenceValue: String,
    val skipType: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(bannerId)
            writeString(bannerName)
            writeString(basePicUrl)
            writeInt(displayType)
            writeString(picUrl)
            writeString(referenceValue)
            writeInt(skipType)
        }
    }


    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner = parcel.run {
            // Arguments are read positionally; each !! throws if the string read back is null,
            // since every String field here is non-null.
            Banner(
                readInt(),
                readString()!!,
                readString()!!, readInt(), readString()!!, readString()!!, readInt()
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

}

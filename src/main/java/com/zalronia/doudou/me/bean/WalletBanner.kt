/*
 * Holds one wallet banner entry and serialises it field by field for Parcel transport, with the
 * constructor reading back in exactly the order writeToParcel writes.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class WalletBanner(val bannerId: Int?=0,
                        val bannerName: String?="",
                        val basePicUrl: String?="",
                        val displayType: Int?=0,
                        val picUrl: String?="",
                        val referenceValue: String?="",
                        val skipType: Int?=0) : Parcelable {
    /**
     * Each nullable Int arrives as a marker int followed by the value only when the marker is
     * non-zero; strings are read directly because Parcel strings can themselves be null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, bannerId = 5 writes 1 then 5, while null writes a lone 0; the reader must
        // consume the same number of ints or every later field shifts.
        if (bannerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerId)
        }
        parcel.writeString(bannerName)
        parcel.writeString(basePicUrl)
        if (displayType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayType)
        }
        parcel.writeString(picUrl)
        parcel.writeString(referenceValue)
        if (skipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skipType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletBanner> {
        override fun createFromParcel(parcel: Parcel): WalletBanner {
            return WalletBanner(parcel)
        }

        override fun newArray(size: Int): Array<WalletBanner?> {
            return arrayOfNulls(size)
        }
    }
}

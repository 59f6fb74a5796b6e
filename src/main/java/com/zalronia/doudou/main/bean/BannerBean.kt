/*
 * Carries one banner entry and flattens it to and from an Android Parcel. writeToParcel writes the
 * six fields in declaration order, and createFromParcel reads them back in that same order, so the
 * two must change together.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class BannerBean(
    val bannerId: Int,

    val bannerName: String,

    var basePicUrl: String,

    val picUrl: String,

    val referenceValue: String,

    val skipType: Int
) : Parcelable {
    /**
     * Named CREATOR so the Android framework finds it as the Parcelable creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<BannerBean> {
        override fun createFromParcel(parcel: Parcel): BannerBean {
            // Each string read is asserted non-null with !!, so a parcel holding a null string at
            // any of the four string slots throws here.
            return BannerBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BannerBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerId)
        parcel.writeString(bannerName)
        parcel.writeString(basePicUrl)
        parcel.writeString(picUrl)
        parcel.writeString(referenceValue)
        parcel.writeInt(skipType)
    }
}

/*
 * TopBannerBean is a Parcelable record for a banner with six non-null fields. writeToParcel and
 * CREATOR.createFromParcel handle them in declaration order, two ints around four strings, so both
 * must stay in step.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TopBannerBean(
    val bannerId: Int,
    val bannerName: String,
    val basePicUrl: String,
    val picUrl: String,
    val referenceValue: String,
    val skipType: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bannerId)
        parcel.writeString(bannerName)
        parcel.writeString(basePicUrl)
        parcel.writeString(picUrl)
        parcel.writeString(referenceValue)
        parcel.writeInt(skipType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopBannerBean> {
        override fun createFromParcel(parcel: Parcel): TopBannerBean {
            // Positional reads rely on the exact write order, so adding or reordering a field
            // means changing both methods. Any string read back as null fails at the !! with a
            // NullPointerException.
            return TopBannerBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TopBannerBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles a wallet screen's banners, charge products and purse into one Parcelable. Lists are
 * written as a length followed by each element, and the Parcel constructor rebuilds them as
 * ArrayLists in the same order.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class WalletBean(val bannerList: List<WalletBanner?>? = emptyList(),
                      val chargeProdList: List<ChargeProd> = arrayListOf(),
                      val userPurse: WalletPurse? = WalletPurse()) : Parcelable {
    /**
     * The leading marker tells a null bannerList apart from an empty one; each banner then carries
     * its own null marker.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<WalletBanner?>().apply {
            repeat(parcel.readInt()) {
                add(if (parcel.readInt() == 0) null else WalletBanner.createFromParcel(parcel))
            }
        },
        arrayListOf<ChargeProd>().apply {
            repeat(parcel.readInt()){
                add(ChargeProd.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) WalletPurse.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, bannerList = [b, null] writes 1, 2, 1, then b's fields, then 0.
        if (bannerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bannerList.size)
            bannerList.forEach {
                if (null==it){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // chargeProdList is non-nullable, so only its size is written, and its elements carry no
        // null markers.
        parcel.writeInt(chargeProdList.size)
        chargeProdList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // userPurse uses the same 1/0 marker and is read back as null when the marker is 0.
        if (userPurse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userPurse.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletBean> {
        override fun createFromParcel(parcel: Parcel): WalletBean {
            return WalletBean(parcel)
        }

        override fun newArray(size: Int): Array<WalletBean?> {
            return arrayOfNulls(size)
        }
    }
}

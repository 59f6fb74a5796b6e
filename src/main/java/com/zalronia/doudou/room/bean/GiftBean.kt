/*
 * Bundles a gift list with a version string as a Parcelable. It writes the list size, then each
 * GiftInfo through its own writeToParcel, then the version.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftBean(
    val giftList: List<GiftInfo> = emptyList(),
    val giftVersion: String
) : Parcelable {
    /**
     * Reads the count first and calls GiftInfo.CREATOR that many times, so a count of 2 reads two
     * entries before giftVersion, and 0 gives an empty list. GiftInfo's read and write must
     * consume the same data, or giftVersion is read from the wrong place.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<GiftInfo>().apply {
            parcel.readInt().also { size ->
                repeat(size) {
                    add(GiftInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            giftList.also {
                writeInt(it.size)
                it.forEach { info ->
                    info.writeToParcel(dest,flags)
                }
            }
            writeString(giftVersion)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GiftBean> {
        override fun createFromParcel(parcel: Parcel): GiftBean = GiftBean(parcel)
        override fun newArray(size: Int): Array<GiftBean?> = arrayOfNulls(size)
    }
}

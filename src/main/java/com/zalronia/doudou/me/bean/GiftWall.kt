/*
 * Groups two gift counters with a list of GiftItem and parcels them as two ints, then a length
 * prefix, then each item inline through GiftItem's own parcel methods.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class GiftWall(
    val total: Int,
    val lightCount: Int,
    val itemList: List<GiftItem>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GiftWall> {
        override fun createFromParcel(parcel: Parcel): GiftWall {
            val total = parcel.readInt()
            val lightCount = parcel.readInt()
            // This is the size that writeToParcel stored before the items. With three items, three
            // GiftItem records are read back in list order, and a size of zero gives an empty
            // list.
            val size = parcel.readInt()
            val list = ArrayList<GiftItem>(size)
            repeat(size) {
                list.add(GiftItem.createFromParcel(parcel))
            }
            return GiftWall(total, lightCount, list)
        }

        override fun newArray(size: Int): Array<GiftWall?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total)
        parcel.writeInt(lightCount)
        parcel.writeInt(itemList.size)
        itemList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}

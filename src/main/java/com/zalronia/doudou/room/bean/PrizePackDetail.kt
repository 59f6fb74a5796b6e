/*
 * Parcels a prize pack together with its nested list of Prize entries. Nullable ints use a
 * flag-then-value layout, and each list element is handed to Prize's own writeToParcel and
 * Prize.CREATOR. The list is encoded as a presence flag, then a size, then a per-element presence
 * flag followed by that element's data. createFromParcel must mirror writeToParcel field by field.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class PrizePackDetail(
    val currency: Int? = 0,
    val id: Int? = 0,
    val inventory: Int? = 0,
    val name: String? = "",
    val pic: String? = "",
    val price: Double = 0.0,
    val prizeList: List<Prize?>? = emptyList(),
    val type: Int? = 0,
    val openValue: Int? = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizePackDetail> =

            object : Parcelable.Creator<PrizePackDetail> {
                // Fields are consumed positionally in write order; price is a non-null Double, so
                // it is read with no flag.
                override fun createFromParcel(parcel: Parcel): PrizePackDetail =
                    PrizePackDetail(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readDouble(),
                        if (parcel.readInt() == 0) null else ArrayList<Prize?>().apply {
                            // The range end is evaluated once before iterating, so the size is
                            // read before any element's bytes.
                            for (index in 0 until parcel.readInt()) {
                                // Each element's own flag decides whether Prize.CREATOR consumes
                                // bytes. Null entries keep their position, so a list of [a, null]
                                // writes 1, 2, 1, a's data, 0.
                                add(if (parcel.readInt() == 0) null else Prize.CREATOR.createFromParcel(parcel))
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<PrizePackDetail?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (currency != null) {
            out.writeInt(1)
            out.writeInt(currency)
        } else {
            out.writeInt(0)
        }
        if (id != null) {
            out.writeInt(1)
            out.writeInt(id)
        } else {
            out.writeInt(0)
        }
        if (inventory != null) {
            out.writeInt(1)
            out.writeInt(inventory)
        } else {
            out.writeInt(0)
        }
        out.writeString(name)
        out.writeString(pic)
        out.writeDouble(price)
        // A null list writes only a 0. An empty list writes 1 then size 0, so the reader tells the
        // two apart.
        if (prizeList != null) {
            out.writeInt(1)
            out.writeInt(prizeList.size)
            for (e in prizeList) {
                if (e != null) {
                    out.writeInt(1)
                    e.writeToParcel(out, flags)
                } else {
                    out.writeInt(0)
                }
            }
        } else {
            out.writeInt(0)
        }
        if (type != null) {
            out.writeInt(1)
            out.writeInt(type)
        } else {
            out.writeInt(0)
        }
        if (openValue != null) {
            out.writeInt(1)
            out.writeInt(openValue)
        } else {
            out.writeInt(0)
        }
    }
}

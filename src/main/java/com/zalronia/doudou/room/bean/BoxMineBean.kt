/*
 * Extends the gold-and-key payload with a nested PrizePackDetail and parcels all three nullable
 * fields as a presence flag followed by the value. The nested object writes itself through its own
 * writeToParcel and is rebuilt by its CREATOR. Both sides of PrizePackDetail must therefore agree
 * on its layout for any later reads to line up.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class BoxMineBean(
    val goldNum: Double? = 0.0,
    val keyNum: Int? = 0,
    val prizePackDetail: PrizePackDetail? = PrizePackDetail()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) PrizePackDetail.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        goldNum?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        keyNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }

        // Example: a null prizePackDetail adds only a 0 int, and the reader then never calls the
        // CREATOR.
        prizePackDetail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoxMineBean> {
        override fun createFromParcel(parcel: Parcel): BoxMineBean {
            return BoxMineBean(parcel)
        }

        override fun newArray(size: Int): Array<BoxMineBean?> {
            return arrayOfNulls(size)
        }
    }
}

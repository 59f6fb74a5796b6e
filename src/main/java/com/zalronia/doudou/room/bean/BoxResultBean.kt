/*
 * Holds the outcome of opening a box: the prizes won, an optional total value, and key, level and
 * picture data, packed into a Parcel. writeToParcel emits the prize count, then each prize, then a
 * flagged total, then the fixed fields in declaration order. The Parcel constructor consumes them
 * in exactly that sequence.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class BoxResultBean(
    val prizeList: MutableList<PrizeBean> = mutableListOf(),
    val totalPrizeValue: Int?= null,
    val boxType: Int = 1,
    val openBoxTime: Long = 0,
    val remainKeyNum: Int = 0,
    val upgradeKeyNum: Int = 0,
    val openValue: Int = 0,
    val upgradeBoxPic: String = "",
    val level: Int = 1,
    val nextLevel: Int = 1
) : Parcelable {
    /**
     * The list is read first because the count int sits at the start of the stream. An empty list
     * writes 0, and the loop then runs no times.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<PrizeBean>().apply {
            val prizeSize = parcel.readInt()
            for (index in 0 until prizeSize step 1) {
                PrizeBean.CREATOR.createFromParcel(parcel)?.let {
                    add(
                        it
                    )
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * prizeList has no presence flag because it is non-null, but totalPrizeValue does, so a null
     * total costs one int and a set total costs two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(prizeList.size)
        prizeList.forEach {
            it.writeToParcel(parcel, flags)
        }
        totalPrizeValue?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeInt(boxType)
        parcel.writeLong(openBoxTime)
        parcel.writeInt(remainKeyNum)
        parcel.writeInt(upgradeKeyNum)
        parcel.writeInt(openValue)
        parcel.writeString(upgradeBoxPic)
        parcel.writeInt(level)
        parcel.writeInt(nextLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoxResultBean> {
        override fun createFromParcel(parcel: Parcel): BoxResultBean {
            return BoxResultBean(parcel)
        }

        override fun newArray(size: Int): Array<BoxResultBean?> {
            return arrayOfNulls(size)
        }
    }
}

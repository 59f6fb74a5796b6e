/*
 * Bundles a prize list, an optional UserKey and a notice list for the box view into a Parcel.
 * Every field is nullable, so each is preceded by a flag: 1 followed by data, or 0 alone. Lists
 * add a size after the flag and then write each element through its own writeToParcel. The
 * constructor reads flag, size and elements back in the same order: prizes, user key, then
 * notices.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class BoxViewBean(
    val prizeItemList: MutableList<PrizeBean>? = mutableListOf(),
    val userKey: UserKey? = null,
    val noticeList: MutableList<Notice>? = mutableListOf()
) : Parcelable {

    /**
     * Example: null prizes, no key and two notices produce 0, 0, 1, 2, followed by the two notice
     * records.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else mutableListOf<PrizeBean>().apply {
            val listSize = parcel.readInt()
            for (index in 0 until listSize step 1) {
                PrizeBean.CREATOR.createFromParcel(parcel)?.let {
                    add(
                        it
                    )
                }
            }
        },
        if (parcel.readInt() == 0) null else UserKey.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<Notice>().apply {
            var listSize = parcel.readInt()
            for (index in 0 until listSize step 1) {
                Notice.CREATOR.createFromParcel(parcel)?.let {
                    add(
                        it
                    )
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty but non-null list writes 1 then 0, which reads back as an empty list rather
        // than null.
        prizeItemList?.let {
            parcel.writeInt(1)
            it.size.let {
                parcel.writeInt(it)
                prizeItemList.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        userKey?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        noticeList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoxViewBean> {
        override fun createFromParcel(parcel: Parcel): BoxViewBean {
            return BoxViewBean(parcel)
        }

        override fun newArray(size: Int): Array<BoxViewBean?> {
            return arrayOfNulls(size)
        }
    }
}

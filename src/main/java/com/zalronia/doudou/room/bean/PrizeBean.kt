/*
 * Carries one prize's fields across Android Parcel boundaries. writeToParcel flattens the fields
 * in declaration order, and CREATOR.createFromParcel reads them back in that same order. Each
 * nullable number is preceded by an int flag: 1 when a value follows, 0 when it is null. Strings
 * go through writeString/readString, which carry null on their own. Adding or reordering a field
 * means changing both methods together, or every later read picks up the wrong bytes.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class PrizeBean(
    val prizeId: Long? = 0,
    val prizeName: String? = "",
    val prizeImgUrl: String? = "",
    val prizeType: Int = 0,
    val prizeTypeDesc: String? = "",
    val platformValue: Int? = 0,
    val showRate: String? = "",
    val prizeLevel: Int? = 0,
    val seqNo: Int? = 0,
    val actualValue: Int?=null,
    val prizeNum: Int? = 0, // 在指定包裹中奖品的数量
    val isDefault: Boolean = true, // 默认快递
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeBean> = object : Parcelable.Creator<PrizeBean> {
            override fun createFromParcel(parcel: Parcel): PrizeBean {
                // Arguments are positional and must match the write order exactly. For example, a
                // null platformValue reads as flag 0, so the next read goes straight to showRate's
                // string.
                return PrizeBean(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<PrizeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // prizeId is a Long, so its value is written with writeLong and read back with readLong
        // rather than the int calls used elsewhere.
        if (prizeId != null) {
            out.writeInt(1)
            out.writeLong(prizeId)
        } else {
            out.writeInt(0)
        }
        out.writeString(prizeName)
        out.writeString(prizeImgUrl)
        // prizeType is non-nullable, so it is written bare with no presence flag; the reader calls
        // readInt directly.
        out.writeInt(prizeType)
        out.writeString(prizeTypeDesc)
        if (platformValue != null) {
            out.writeInt(1)
            out.writeInt(platformValue)
        } else {
            out.writeInt(0)
        }
        out.writeString(showRate)
        if (prizeLevel != null) {
            out.writeInt(1)
            out.writeInt(prizeLevel)
        } else {
            out.writeInt(0)
        }
        if (seqNo != null) {
            out.writeInt(1)
            out.writeInt(seqNo)
        } else {
            out.writeInt(0)
        }
        if (actualValue != null) {
            out.writeInt(1)
            out.writeInt(actualValue)
        } else {
            out.writeInt(0)
        }
        if (prizeNum != null) {
            out.writeInt(1)
            out.writeInt(prizeNum)
        } else {
            out.writeInt(0)
        }
        // The Boolean is stored as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (isDefault) 1 else 0)
    }
}

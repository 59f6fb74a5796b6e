/*
 * Holds one prize entry of a pack and serializes itself to an Android Parcel, both on its own and
 * inside NewUserPackBean's item list. Each of the two nullable ids gets a 0/1 flag before its
 * value, and the other five fields follow in a fixed order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class NewUserPackItem(val id: Long? = 0,
                           val prizeId: Long? = 0,
                           val prizeName: String = "",
                           val prizeType: Int = 0,
                           val prizeImgUrl: String = "",
                           val prizeCount: Int,
                           val seq: Int
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (prizeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(prizeId)
        }
        parcel.writeString(prizeName)
        parcel.writeInt(prizeType)
        parcel.writeString(prizeImgUrl)
        parcel.writeInt(prizeCount)
        parcel.writeInt(seq)
    }

    companion object CREATOR : Parcelable.Creator<NewUserPackItem> {
        override fun createFromParcel(parcel: Parcel): NewUserPackItem {
            // Arguments are evaluated left to right, so each flag is read just before its Long,
            // and the Long is read only when the flag is nonzero. This keeps every later read
            // aligned with writeToParcel, and any reordering here breaks the nested read inside
            // NewUserPackBean.
            return NewUserPackItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NewUserPackItem?> {
            return arrayOfNulls(size)
        }
    }

}

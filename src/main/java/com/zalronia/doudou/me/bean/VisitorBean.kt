/*
 * Carries one visitor entry as a Parcelable so it can pass through Bundles or Intents between
 * Android components. writeToParcel emits each field in declaration order, and the Parcel
 * constructor reads them back in that same order. Nested ExistsRoom, Wear and UserLevel objects
 * are written inline through their own writeToParcel and rebuilt through their Creator's
 * createFromParcel, so any change to one side must be mirrored on the other.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class VisitorBean(val avatar: String,
                       val birth: Long,
                       val gender: Int,
                       val existsRoom: ExistsRoom,
                       val headwear: Wear? = Wear(),
                       val isPrettyNo: Boolean,
                       val isTalent: Boolean,
                       val nick: String,
                       val uid: Long,
                       val level: UserLevel,
                       val userNo: Int,
                       var relation: Int,
                       val visitedTime: Long) : Parcelable {
    /**
     * Reads strictly in write order; both readString results are asserted non-null, so a parcel
     * holding a null avatar or nick throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        ExistsRoom.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Wear.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        UserLevel.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeLong(birth)
        parcel.writeInt(gender)
        existsRoom.writeToParcel(parcel, flags)
        // headwear is nullable, so a 1 or 0 marker precedes it, and the reader only parses a Wear
        // after seeing a non-zero marker.
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        parcel.writeString(nick)
        parcel.writeLong(uid)
        level.writeToParcel(parcel, flags)
        parcel.writeInt(userNo)
        parcel.writeInt(relation)
        parcel.writeLong(visitedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitorBean> {
        override fun createFromParcel(parcel: Parcel): VisitorBean {
            return VisitorBean(parcel)
        }

        override fun newArray(size: Int): Array<VisitorBean?> {
            return arrayOfNulls(size)
        }
    }
}

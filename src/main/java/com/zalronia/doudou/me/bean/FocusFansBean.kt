/*
 * Holds one user's entry with nullable and nested fields, and flattens it to and from an Android
 * Parcel. writeToParcel and createFromParcel must handle the same fields in the same order. The
 * nested ExistsRoom, Wear and UserLevel objects are written inline by their own writeToParcel and
 * read back through their CREATOR. Each nullable non-string field gets an int presence flag first:
 * 0 for null, 1 for a value.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class FocusFansBean(
    val avatar: String? = "",
    val birth: Long? = 0,
    val existsRoom: ExistsRoom,
    val gender: Int,
    val userDesc: String,
    val headwear: Wear? = Wear(),
    val isPrettyNo: Boolean? = false,
    val isTalent: Boolean? = false,
    val nick: String? = "",
    var relation: Int,
    val uid: Long,
    val level: UserLevel,
    val userNo: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FocusFansBean> {
        override fun createFromParcel(parcel: Parcel): FocusFansBean {
            // Reads follow writeToParcel's order exactly, so one shifted read would misalign every
            // later field. Each conditional read consumes its presence flag first; for the two
            // Booleans, any nonzero second int becomes true.
            return FocusFansBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                ExistsRoom.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Wear.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                UserLevel.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<FocusFansBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        // A birth of 1234 is written as 1 then 1234L; a null birth writes only 0, so the reader
        // skips the long.
        if (birth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(birth)
        }
        existsRoom.writeToParcel(parcel, flags)
        parcel.writeInt(gender)
        // userDesc is non-null, so its string is never null and the !! on the matching read holds
        // for data written here.
        parcel.writeString(userDesc)
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
        if (isPrettyNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrettyNo) 1 else 0)
        }
        if (isTalent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTalent) 1 else 0)
        }
        parcel.writeString(nick)
        parcel.writeInt(relation)
        parcel.writeLong(uid)
        level.writeToParcel(parcel, flags)
        parcel.writeLong(userNo)
    }
}

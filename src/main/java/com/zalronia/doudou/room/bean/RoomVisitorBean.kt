/*
 * Holds one room visitor's profile fields and copies them across a Parcel by hand. writeToParcel
 * writes each property in declaration order, and the Parcel constructor reads them back in that
 * same order, so adding or reordering a property means changing both together. Each nullable
 * non-string property is preceded by an int flag, 0 for null and 1 for present. The strings and
 * the non-null gender and visitedTime are written with no flag.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RoomVisitorBean(
    val avatar: String? = "",
    val birth: Long? = 0,
    val existsRoom: ExistsRoom? = ExistsRoom(),
    val gender: Int = 0,
    val headwear: Headwear? = Headwear(),
    val isOnline: Boolean? = false,
    val isPrettyNo: Boolean? = false,
    val isTalent: Boolean? = false,
    val nick: String? = "",
    val securityMode: Int? = 0,
    val uid: Int? = 0,
    val level: UserLevel? = UserLevel(),
    val userNo: Int? = 0,
    val visitedTime: Long = 0,
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so each ternary reads its presence flag and
     * then its value in the same order as writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else ExistsRoom.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<Headwear>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else UserLevel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong()
    ) {
    }

    /**
     * Nested beans are written inline without a class name, so the constructor must call the
     * matching type's creator at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so avatar and nick need no presence
        // flag.
        parcel.writeString(avatar)
        if (birth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(birth)
        }
        if (existsRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            existsRoom.writeToParcel(parcel, flags)
        }
        parcel.writeInt(gender)
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0. The constructor turns the second int back into a Boolean with != 0.
        if (isOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOnline) 1 else 0)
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
        if (securityMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(securityMode)
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid)
        }
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            level.writeToParcel(parcel, flags)
        }
        if (userNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userNo)
        }
        // visitedTime is non-null and written last, so the constructor's final readLong takes it
        // directly.
        parcel.writeLong(visitedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomVisitorBean> {
        override fun createFromParcel(parcel: Parcel): RoomVisitorBean {
            return RoomVisitorBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomVisitorBean?> {
            return arrayOfNulls(size)
        }
    }


}

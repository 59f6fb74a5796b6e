/*
 * Carries a user's profile across Android Parcels with hand-written Parcelable code. writeToParcel
 * emits the fields in constructor order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so the two must be changed together. Each nullable non-string field is preceded by
 * an int flag: 0 for null, 1 for present. Booleans travel as ints, and strings are written
 * directly.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The defaults apply only to direct construction. createFromParcel passes every argument, so a
 * parcelled copy holds whatever was written, including null.
 */
data class UserGeneral (val region: String? = "",
                      val level: Level? = null,
                      val existsRoom: ExistsRoom? = null,
                        val isOnline:Boolean =false,
                        val headwear: Headwear? = null,
                        val talentList: MutableList<Talent>? = arrayListOf(),
                        val uid:Long? =0L,
                        val nick: String? ="",
                        val birth:Long? =0L,
                        val isTalent :Boolean = false,
                        val avatar: String? = "",
                        val gender :Int =1,
                        val userNo:Long? =0L,
                        val isPrettyNo :Boolean =false): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGeneral> = object : Parcelable.Creator<UserGeneral> {
            override fun createFromParcel(parcel: Parcel): UserGeneral = UserGeneral(
                parcel.readString(),
                if (parcel.readInt() === 0) null else Level.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() === 0) null else ExistsRoom.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() === 0) null else parcelableCreator<Headwear>().createFromParcel(parcel),
                if (parcel.readInt() === 0) null else {
                    // size followed by the items, without per-item null markers
                    val size = parcel.readInt()
                    // A present list always comes back as an ArrayList with the written size. A
                    // size of 0 gives an empty list, not null.
                    ArrayList<Talent>(size).apply {
                        repeat(size) { add(Talent.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() === 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() === 0) null else parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() === 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<UserGeneral?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Every value written here must match a read in createFromParcel, in the same position. One
     * skipped or extra value shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(region)
        if (level == null) {
            writeInt(0)
        } else {
            writeInt(1)
            level.writeToParcel(this, flags)
        }
        if (existsRoom == null) {
            writeInt(0)
        } else {
            writeInt(1)
            existsRoom.writeToParcel(this, flags)
        }
        writeInt(if (isOnline) 1 else 0)
        if (headwear == null) {
            writeInt(0)
        } else {
            writeInt(1)
            headwear.writeToParcel(this, flags)
        }
        // The presence flag comes first, then the count, then each Talent written with the same
        // flags. This matches the reader's size-then-loop.
        if (talentList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(talentList.size)
            talentList.forEach { it.writeToParcel(this, flags) }
        }
        if (uid == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(uid)
        }
        writeString(nick)
        if (birth == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(birth)
        }
        writeInt(if (isTalent) 1 else 0)
        writeString(avatar)
        // gender is a non-null Int, so it is written bare with no presence flag. The reader takes
        // the next int directly.
        writeInt(gender)
        if (userNo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(userNo)
        }
        writeInt(if (isPrettyNo) 1 else 0)
    }
}

/*
 * Describes a user on a mic and writes it into a Parcel by hand, in declaration order. Strings use
 * writeString directly and uid is written raw. Every other nullable field gets an Int flag first,
 * so createFromParcel must read flags and values in exactly this sequence or every later field
 * shifts.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MicUser(
    val avatar: String? = "",
    val gender: Int? = 0,
    val giftValue: Int? = 0,
    val headwear: Headwear? = Headwear(),
    val nick: String? = "",
    var userDesc: String? = "",
    val soundwave: Soundwave? = Soundwave(),
    val uid: Long = 0L,
    val userNo: Long? = 0L
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Strings need no presence flag because Parcel.writeString accepts null and readString
        // returns it.
        out.writeString(avatar)

        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gender)
        }

        if (giftValue == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(giftValue)
        }

        if (headwear == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            headwear.writeToParcel(out, flags)
        }

        out.writeString(nick)
        out.writeString(userDesc)

        if (soundwave == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            soundwave.writeToParcel(out, flags)
        }

        // uid is non-nullable, so it has no flag; its read still has to come right after the
        // soundwave block.
        out.writeLong(uid)

        // For example, userNo = 42 writes 1 and then the Long 42, while null writes only 0, so the
        // reader takes one Int and stops.
        if (userNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userNo)
        }
    }

    class Creator : Parcelable.Creator<MicUser> {
        override fun createFromParcel(parcel: Parcel): MicUser {
            // Any nonzero flag counts as present and only 0 gives null, which fits the 0/1 flags
            // writeToParcel emits.
            return MicUser(
                avatar = parcel.readString(),
                gender = when(parcel.readInt()){0 -> null
                                            else -> parcel.readInt()},
                giftValue = when(parcel.readInt()){0 -> null
                else -> parcel.readInt()},
                headwear = when(parcel.readInt()){0 -> null
                    else -> parcelableCreator<Headwear>().createFromParcel(parcel)},
                nick = parcel.readString(),
                userDesc = parcel.readString(),
                soundwave = when(parcel.readInt()){0 -> null
                    else -> Soundwave.CREATOR.createFromParcel(parcel)},
                uid = parcel.readLong(),
                userNo = when(parcel.readInt()){0 -> null
                    else -> parcel.readLong()}
            )
        }

        override fun newArray(size: Int): Array<MicUser?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MicUser> = Creator()
    }

}

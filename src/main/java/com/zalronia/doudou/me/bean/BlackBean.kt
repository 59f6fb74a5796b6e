/*
 * Carries one user's profile fields as a Parcelable data class, with writeToParcel and
 * CREATOR.createFromParcel mirroring each other field by field. Each nullable number or flag is
 * written as an Int marker (0 for null, 1 for present), followed by the value only when present.
 * The reader checks that marker before reading anything more for the field.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class BlackBean(
    val uid: Long,
    val nick: String? = "",
    val birth: Long? = 0,
    val isTalent: Boolean? = false,
    val avatar: String = "",
    val userNo: String? = "",
    val gender: Int = 0,
    val isPrettyNo: Boolean? = false,
    val userDesc: String? = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(uid)
            // Nullable strings need no marker, because writeString and readString carry null
            // themselves.
            writeString(nick)
            // The marker keeps the reader aligned: a null birth writes only 0, so the next Int
            // read is isTalent's marker rather than part of a Long.
            if (birth == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(birth)
            }
            if (isTalent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Booleans travel as Int 1 or 0; for example, isTalent = false writes 1 then 0 and
                // reads back as false, not null.
                writeInt(if (isTalent) 1 else 0)
            }
            writeString(avatar)
            writeString(userNo)
            writeInt(gender)
            if (isPrettyNo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPrettyNo) 1 else 0)
            }
            writeString(userDesc)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BlackBean> {
        override fun createFromParcel(parcel: Parcel): BlackBean = parcel.run {
            val uid = readLong()
            val nick = readString()
            val birth = if (readInt() == 0) null else readLong()
            val isTalent = if (readInt() == 0) null else readInt() != 0
            // avatar is non-null in the constructor, so !! asserts that the string read back is
            // present.
            val avatar = readString()!!
            val userNo = readString()
            val gender = readInt()
            val isPrettyNo = if (readInt() == 0) null else readInt() != 0
            val userDesc = readString()
            BlackBean(
                uid,
                nick,
                birth,
                isTalent,
                avatar,
                userNo,
                gender,
                isPrettyNo,
                userDesc
            )
        }

        override fun newArray(size: Int): Array<BlackBean?> {
            return arrayOfNulls(size)
        }
    }

}

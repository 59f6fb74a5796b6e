/*
 * Carries one prize record with an optional nested user and moves it across Android Parcels.
 * writeToParcel emits all twelve fields in declaration order, and the Parcel constructor reads
 * them back in exactly that order, so the two must always change together. CREATOR sends framework
 * unparcelling to that constructor. Defaults are zero or empty, but a null passed in explicitly
 * still survives the round trip.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Notice(
    val userGeneralDTO: UserGeneral? = null,
    val id: Long? = 0L,
    val boxType: Int?=0,
    val prizeId: Long?=0L,
    val prizeName: String?="",
    val prizeLevel: Int?=0,
    val prizeType: Int?=0,
    val prizeImgUrl: String?="",
    val prizeNum: Int?=0,
    val platformValue: Int?=0,
    val actualValue: Int?=0,
    val createTime: String?="",
):Parcelable {
    // Each nullable non-string field is preceded by an int flag: 0 = null, 1 = value follows
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else UserGeneral.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readLong(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString()
    )

    /**
     * Reports no special contents such as file descriptors in the flattened form.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The user is written inline through its own writeToParcel after a presence flag, with no
        // class name recorded, so the constructor must read it back with UserGeneral.CREATOR
        // rather than a generic readParcelable.
        if (userGeneralDTO == null) {
            writeInt(0)
        } else {
            writeInt(1)
            userGeneralDTO.writeToParcel(this, flags)
        }
        // Worked example: id = null and boxType = 3 produce the ints 0, then 1, 3; the constructor
        // reads 0 and yields null, then reads 1 and takes the next int, 3.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        if (boxType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(boxType)
        }
        if (prizeId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(prizeId)
        }
        // Strings need no flag because Parcel.writeString records null itself and readString
        // returns it.
        writeString(prizeName)
        if (prizeLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(prizeLevel)
        }
        if (prizeType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(prizeType)
        }
        writeString(prizeImgUrl)
        if (prizeNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(prizeNum)
        }
        if (platformValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(platformValue)
        }
        if (actualValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actualValue)
        }
        // Last field written; a new field must be appended here and at the same position in the
        // constructor, or every later read shifts.
        writeString(createTime)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which the Android framework looks up by
         * name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Notice> = object : Parcelable.Creator<Notice> {
            override fun createFromParcel(source: Parcel): Notice = Notice(source)
            // Used by the framework to size arrays of Notice; entries start as null.
            override fun newArray(size: Int): Array<Notice?> = arrayOfNulls(size)
        }
    }
}

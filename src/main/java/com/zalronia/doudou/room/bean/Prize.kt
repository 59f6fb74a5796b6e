/*
 * Holds one prize definition and serialises it to and from Android Parcels. writeToParcel writes
 * the ten fields in declaration order, and the Parcel constructor consumes them in the same order,
 * so any reordering must be mirrored in both. Integers carry a presence flag, strings rely on
 * Parcel's own null handling, and CREATOR hands unparcelling to the constructor.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Prize(
    val actualValue: Int? = 0,
    val id: Int? = 0,
    val platformValue: Int? = 0,
    val prizeImgUrl: String? = "",
    val prizeLevel: Int? = 0,
    val prizeName: String? = "",
    val prizeType: Int? = 0,
    val referenceId: Int? = 0,
    val referenceValue: Int? = 0,
    val remark: String? = ""
) :Parcelable{
    // Each nullable int field is preceded by an int flag: 0 = null, 1 = value follows
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString()
    )

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Example: actualValue = 50 writes 1 then 50, and the constructor's first readInt sees 1
        // and takes 50 as the value; a null writes only 0.
        if (actualValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actualValue)
        }
        // id is an Int in this class, so after its flag it takes one int slot, read back with
        // readInt.
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        if (platformValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(platformValue)
        }
        // Strings go unflagged because writeString keeps null as null.
        writeString(prizeImgUrl)
        if (prizeLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(prizeLevel)
        }
        writeString(prizeName)
        if (prizeType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(prizeType)
        }
        if (referenceId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(referenceId)
        }
        if (referenceValue == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(referenceValue)
        }
        // remark closes the record; the constructor's final readString must stay paired with it.
        writeString(remark)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which the Android framework finds by name
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Prize> = object : Parcelable.Creator<Prize> {
            override fun createFromParcel(source: Parcel): Prize = Prize(source)
            // Lets the framework build arrays of Prize; entries start as null.
            override fun newArray(size: Int): Array<Prize?> = arrayOfNulls(size)
        }
    }
}

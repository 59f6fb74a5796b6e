/*
 * Pairs an optional amount with an optional url as a Parcelable. The amount is written behind a
 * 0/1 presence flag, which the Parcel constructor checks before reading a value.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Exper(
    val amount: Int? = 0,
    val url: String? = ""
) : Parcelable {
    /**
     * Flag 0 followed by a url yields a null amount. A null url round-trips as null, because
     * readString is used here without !!.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // a leading flag marks whether amount is present
            amount?.also {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(url)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Exper> {
        override fun createFromParcel(parcel: Parcel): Exper = Exper(parcel)
        override fun newArray(size: Int): Array<Exper?> = arrayOfNulls(size)
    }
}

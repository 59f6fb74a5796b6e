/*
 * SearchWear is a Parcelable record with six nullable fields that is flattened into a Parcel and
 * rebuilt from one. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, since a Parcel is read back positionally.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchWear(
    val effect: String? = "",
    val id: Int? = 0,
    val isUsed: Boolean? = false,
    val name: String? = "",
    val pic: String? = "",
    val uid: Int? = 0
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(effect)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 or 0, after its presence flag; for example id =
            // null, isUsed = true writes the ints 0, 1, 1.
            parcel.writeInt(if (isUsed) 1 else 0)
        }
        parcel.writeString(name)
        parcel.writeString(pic)
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchWear> {
        override fun createFromParcel(parcel: Parcel): SearchWear {
            // The arguments are evaluated left to right, mirroring the write order. Each flag is
            // read before its value, and the nullable strings come back directly from readString.
            return SearchWear(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<SearchWear?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries an id, name, url and parentId, and implements Parcelable by hand so the value can be
 * passed between Android components. Fields are written and read in the same fixed order.
 */
package com.zalronia.doudou.login.bean

import android.os.Parcel
import android.os.Parcelable

data class Label(
        val id: Int,
        val name: String,
        val url: String,
        val parentId: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label {
            // Reads an Int, a String, a String and an Int, in the order writeToParcel wrote them.
            // A null name or url makes !! throw.
            return Label(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Label?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.url)
        parcel.writeInt(this.parentId)
    }
}

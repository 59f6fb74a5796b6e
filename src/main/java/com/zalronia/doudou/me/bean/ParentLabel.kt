/*
 * Lets a label record with an id, name, parent id and url travel through a Parcel. The fields
 * alternate int and string, and the Parcel constructor must read them in exactly the order
 * writeToParcel writes them.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ParentLabel(
    val id: Int,
    val name: String,
    val parentId: Int,
    val url: String
    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParentLabel> {
        override fun createFromParcel(parcel: Parcel): ParentLabel {
            return ParentLabel(parcel)
        }

        override fun newArray(size: Int): Array<ParentLabel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reading out of order would misread the values, because a Parcel stores no field names.
     */
    constructor(p: Parcel) : this(
        p.readInt()
        , p.readString()!!
        , p.readInt()
        , p.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.name)
        parcel.writeInt(this.parentId)
        parcel.writeString(this.url)

    }

}

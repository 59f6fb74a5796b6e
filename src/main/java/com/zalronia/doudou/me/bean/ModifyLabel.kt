/*
 * Writes a label's id, name, url and parentId into a Parcel and reads them back in the same
 * sequence. The two string reads assert non-null, which holds because writeToParcel only receives
 * the non-null name and url properties.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyLabel(
    val id: Int,
    val name: String,
    val url: String,
    val parentId:Int
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeInt(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModifyLabel> {
        override fun createFromParcel(parcel: Parcel): ModifyLabel {
            return ModifyLabel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ModifyLabel?> {
            return arrayOfNulls(size)
        }
    }
}

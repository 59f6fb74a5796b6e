/*
 * Packs a level record into a Parcel: the nested Charm, the nested Exper, the uid, then the nested
 * Wealth, with each nested value writing itself in turn. The reader calls each nested CREATOR in
 * that same order, so each nested writer and reader must consume exactly the same bytes.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class Level(
    val charm: Charm,
    val exper: Exper,
    val uid: Int,
    val wealth: Wealth
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        charm.writeToParcel(parcel, flags)
        exper.writeToParcel(parcel, flags)
        parcel.writeInt(uid)
        wealth.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Level> {
        override fun createFromParcel(parcel: Parcel): Level {
            return Level(
                Charm.CREATOR.createFromParcel(parcel),
                Exper.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                Wealth.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Level?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Serializes the fans, focus and visit counters by letting each one write itself into the shared
 * Parcel in sequence. They are read back through their CREATORs in that same order. Because each
 * nested reader picks up where the previous one stopped, reordering either side breaks decoding.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class MineCounter(
    val fans: Fans,
    val focus: Focus,
    val visit: Visit
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        fans.writeToParcel(parcel, flags)
        focus.writeToParcel(parcel, flags)
        visit.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineCounter> {
        override fun createFromParcel(parcel: Parcel): MineCounter {
            return MineCounter(
                Fans.CREATOR.createFromParcel(parcel),
                Focus.CREATOR.createFromParcel(parcel),
                Visit.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MineCounter?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Level groups three experience records and parcels them by delegating to each record's own
 * writeToParcel and CREATOR, in the order charm, exper, wealth.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class Level(val charm: Experience=Experience(), val exper: Experience=Experience(), val wealth: WealthExp = WealthExp()):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        charm.writeToParcel(parcel, flags)
        exper.writeToParcel(parcel, flags)
        wealth.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Level> {
        override fun createFromParcel(parcel: Parcel): Level {
            // This reads in the same order as writeToParcel. charm and exper share the Experience
            // type, so swapping them would silently swap their values instead of failing.
            return Level(
                Experience.CREATOR.createFromParcel(parcel),
                Experience.CREATOR.createFromParcel(parcel),
                WealthExp.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Level?> {
            return arrayOfNulls(size)
        }
    }
}

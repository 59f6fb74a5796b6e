/*
 * Groups charm, experience and wealth records with a user id into one Parcelable. The nested
 * objects are written inline through their own writeToParcel, so their fields sit directly in the
 * stream with no class name ahead of them.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class UserLevel(
    val charm: Charm,
    val exper: Exper,
    val uid: Int,
    val wealth: Wealth
) : Parcelable {
    /**
     * Reads in the exact write order charm, exper, uid, wealth, calling each nested CREATOR
     * directly on the same parcel. Reordering either side misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        Charm.CREATOR.createFromParcel(parcel),
        Exper.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        Wealth.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        charm.writeToParcel(parcel, flags)
        exper.writeToParcel(parcel, flags)
        parcel.writeInt(uid)
        wealth.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserLevel> {
            override fun createFromParcel(parcel: Parcel): UserLevel {
                return UserLevel(parcel)
            }

            override fun newArray(size: Int): Array<UserLevel?> {
                return arrayOfNulls(size)
            }
        }
    }


}

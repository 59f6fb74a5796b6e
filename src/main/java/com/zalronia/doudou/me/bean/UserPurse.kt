/*
 * Holds a user's balances and uid and round-trips them through an Android Parcel as a fixed
 * sequence of doubles and ints.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class UserPurse(
    val diamondNum: Double,
    val gemNum: Double,
    val goldNum: Int = 0,
    val integral: Int,
    val redDiamond: Double,
    val uid: Int
) : Parcelable {
    /**
     * Types and order must match writeToParcel exactly: double, double, int, int, double, int;
     * reading a double where an int was written shifts all later values.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt()
    )
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(diamondNum)
            writeDouble(gemNum)
            writeInt(goldNum)
            writeInt(integral)
            writeDouble(redDiamond)
            writeInt(uid)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserPurse> {
        override fun createFromParcel(parcel: Parcel) = UserPurse(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserPurse>(size)
    }
}

/*
 * Holds a user's treasure-box counts, levels and opening cost, and flattens them into an Android
 * Parcel so instances can pass through Parcel-based APIs. writeToParcel and the private Parcel
 * constructor must list the fields in the same order, and CREATOR is the entry point the platform
 * uses to rebuild an instance.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class UserKey(
    val keyNum: Int? = 0, // 用户的宝箱数量
    val upgradeKeyNum: Int = 0, // 下级宝箱的数量
    val level: Int? = 0, // 用户宝箱等级
    val upgradeBoxPic: String? = "", // 下一级宝箱图片
    val nextLevel: Int = 1, // 下个宝箱的等级
    val openValue: Int = 0 // 开启此等级宝箱需要的KB值
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null keyNum writes only the 0 flag and the reader then skips the value; a keyNum of 5
        // writes 1 then 5, so the reader consumes two ints.
        keyNum?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(upgradeKeyNum)
        level?.also {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // writeString accepts null, so upgradeBoxPic needs no presence flag; readString hands the
        // null back unchanged.
        parcel.writeString(upgradeBoxPic)
        parcel.writeInt(nextLevel)
        parcel.writeInt(openValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserKey> {
        override fun createFromParcel(parcel: Parcel): UserKey {
            return UserKey(parcel)
        }

        override fun newArray(size: Int): Array<UserKey?> {
            return arrayOfNulls(size)
        }
    }
}

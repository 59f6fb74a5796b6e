/*
 * Holds the balances shown in the user's wallet and passes them between Android components as a
 * Parcelable. Every field is nullable, so writeToParcel writes an int flag before each one: 0 for
 * null, or 1 followed by the value. createFromParcel reads flag and value back in the same field
 * order to rebuild the object through its positional constructor.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * “我的”钱包
 */
data class WalletPurse(
    val diamondNum: Double? = 0.00, // 绿印钻数量
    val gemNum: Double? = 0.00, // 宝石钻数量
    val goldNum: Long? = 0, // 大便数量
    val integral: Int? = 0, // 积分
    val redDiamond: Double? = 0.00, // 红印钻数量
    val uid: Int? = 0
) : Parcelable {
    /**
     * The order written here is diamondNum, gemNum, goldNum, integral, redDiamond, uid. That order
     * is the parcel format, and createFromParcel depends on it exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (diamondNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(diamondNum)
        }
        if (gemNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(gemNum)
        }
        if (goldNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // goldNum is a Long written with writeLong, so the reader must use readLong for it, or
            // every later field would be read from the wrong position.
            parcel.writeLong(goldNum)
        }
        if (integral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(integral)
        }
        if (redDiamond == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(redDiamond)
        }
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

    /**
     * Android finds the creator through a static field named CREATOR, which the name of this
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<WalletPurse> {
        override fun createFromParcel(parcel: Parcel): WalletPurse {
            return WalletPurse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<WalletPurse?> {
            return arrayOfNulls(size)
        }
    }
}

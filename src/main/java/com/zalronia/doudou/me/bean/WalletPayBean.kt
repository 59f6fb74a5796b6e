/*
 * Describes one wallet top-up product and passes it between Android components as a Parcelable.
 * writeToParcel and createFromParcel are a matched pair. Both walk the fields in constructor
 * order. Each nullable number is written as an int flag, followed by the value only when it is
 * present, so the reader must consume exactly the same sequence.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 钱包充值
 */
data class WalletPayBean(
    val chargeGoldNum: Long? = 0, // 赠送大便
    val id: Long = 0,
    val money: Int? = 0, // 金额
    val prodDesc: String? = "", // 商品描述
    val prodName: String? = "", // 商品名称
    val prodType: Int? = 0, // 商品类目
    val seqNo: Int? = 0,
    var isSelect: Boolean = false,
) : Parcelable {
    /**
     * For example, money = 600 writes 1 then 600, while money = null writes only 0. Adding or
     * reordering a field needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (chargeGoldNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(chargeGoldNum)
        }
        parcel.writeLong(id)
        if (money == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(money)
        }
        parcel.writeString(prodDesc)
        parcel.writeString(prodName)
        if (prodType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prodType)
        }
        if (seqNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seqNo)
        }
        // isSelect is a var, so its current selection state travels with the parcel as 1 or 0.
        parcel.writeInt((if (isSelect) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPayBean> {
        override fun createFromParcel(parcel: Parcel): WalletPayBean {
            // Kotlin evaluates arguments left to right, which keeps this positional call in step
            // with the write order.
            return WalletPayBean(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WalletPayBean?> {
            return arrayOfNulls(size)
        }
    }
}

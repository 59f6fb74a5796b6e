/*
 * Describes one charge product, with gold amount, id, money, description, name and sequence
 * number, each nullable with a non-null default. For Parcelable, each nullable number is written
 * as a 0/1 presence Int followed by its value when present, while the strings go straight through
 * writeString. createFromParcel reads back in exactly this order.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcel
import android.os.Parcelable

data class ChargeProd(
    val chargeGoldNum: Long? = 0,
    val id: Long? = 0,
    val money: Int? = 0,
    val prodDesc: String? = "",
    val prodName: String? = "",
    val seqNo: Int? = 0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // For example, chargeGoldNum = 100 writes Int 1 then Long 100, while null writes only
            // Int 0.
            if (chargeGoldNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(chargeGoldNum)
            }
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            if (money == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(money)
            }
            writeString(prodDesc)
            writeString(prodName)
            if (seqNo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(seqNo)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChargeProd> {
        override fun createFromParcel(parcel: Parcel): ChargeProd = parcel.run {
            // Read order and widths must match writeToParcel exactly, or every later field shifts.
            val chargeGoldNum = if (readInt() == 0) null else readLong()
            val id = if (readInt() == 0) null else readLong()
            // money and seqNo use readInt after the marker, matching their writeInt.
            val money = if (readInt() == 0) null else readInt()
            val prodDesc = readString()
            val prodName = readString()
            val seqNo = if (readInt() == 0) null else readInt()
            ChargeProd(
                chargeGoldNum,
                id,
                money,
                prodDesc,
                prodName,
                seqNo
            )
        }

        override fun newArray(size: Int): Array<ChargeProd?> {
            return arrayOfNulls(size)
        }
    }

}

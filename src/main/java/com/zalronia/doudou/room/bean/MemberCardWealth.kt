/*
 * Holds a wealth amount with current and next WealthExp values and moves them through a Parcel.
 * The Int goes first, then both nested objects, and Creator reads the same sequence back.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberCardWealth(
    val wealthAmount:Int = 0,
    val curWealth: WealthExp = WealthExp(),
    val nextWealth:WealthExp = WealthExp()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this order without making the same change in createFromParcel would make every
     * following read pick up the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(wealthAmount)
        curWealth.writeToParcel(out, flags)
        nextWealth.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<MemberCardWealth> {
        override fun createFromParcel(parcel: Parcel): MemberCardWealth {
            return MemberCardWealth(
                wealthAmount = parcel.readInt(),
                curWealth = WealthExp.CREATOR.createFromParcel(parcel),
                nextWealth = WealthExp.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MemberCardWealth?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberCardWealth> = Creator()
    }

}

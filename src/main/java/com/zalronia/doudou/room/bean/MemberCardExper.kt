/*
 * Holds an experience amount plus current and next Experience values, and moves them through a
 * Parcel. writeToParcel writes the Int and then both nested objects, and Creator reads them back
 * in that same order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberCardExper(
    val experAmount:Int = 0,
    val curExper:Experience = Experience(),
    val nextExper:Experience = Experience()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the whole layout of the parcel, so createFromParcel must read
     * in this same order or later fields get the wrong data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(experAmount)
        curExper.writeToParcel(out, flags)
        nextExper.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<MemberCardExper> {
        override fun createFromParcel(parcel: Parcel): MemberCardExper {
            return MemberCardExper(
                experAmount = parcel.readInt(),
                curExper = Experience.CREATOR.createFromParcel(parcel),
                nextExper = Experience.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MemberCardExper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberCardExper> = Creator()
    }

}

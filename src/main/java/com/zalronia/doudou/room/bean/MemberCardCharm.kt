/*
 * Holds a charm amount along with the current and next Experience values, and parcels them as one
 * int followed by two Experience records. The constructor reads them back in that same order.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberCardCharm(
    val charmAmount: Int = 0,
    val curCharm: Experience = Experience(),
    val nextCharm: Experience = Experience()
) : Parcelable {
    /**
     * No presence flags are used here because all three fields are non-null, so the read order
     * must exactly match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Experience.CREATOR.createFromParcel(parcel),
        Experience.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(charmAmount)
        curCharm.writeToParcel(parcel, flags)
        nextCharm.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemberCardCharm> {
            override fun createFromParcel(parcel: Parcel): MemberCardCharm {
                return MemberCardCharm(parcel)
            }

            override fun newArray(size: Int): Array<MemberCardCharm?> {
                return arrayOfNulls(size)
            }
        }
    }
}

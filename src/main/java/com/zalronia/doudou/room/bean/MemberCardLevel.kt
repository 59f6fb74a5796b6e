/*
 * Groups the wealth, charm and experience parts of a member card and sends them through a Parcel
 * by handing off to each part. writeToParcel calls each nested writer in turn, so the three parts
 * sit back to back with no tags or lengths between them.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberCardLevel(
    val wealth: MemberCardWealth = MemberCardWealth(),
    val charm:MemberCardCharm = MemberCardCharm(),
    val exper:MemberCardExper = MemberCardExper()
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        wealth.writeToParcel(out, flags)
        charm.writeToParcel(out, flags)
        exper.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<MemberCardLevel> {
        /**
         * Reads must follow the write order wealth, charm, exper, since nothing in the stream
         * marks where each part starts.
         */
        override fun createFromParcel(parcel: Parcel): MemberCardLevel {
            return MemberCardLevel(
                wealth = MemberCardWealth.CREATOR.createFromParcel(parcel),
                charm = MemberCardCharm.CREATOR.createFromParcel(parcel),
                exper = MemberCardExper.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MemberCardLevel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberCardLevel> = Creator()
    }

}

/*
 * Parcels a user's guild membership with hand-written Parcelable code. writeToParcel and
 * createFromParcel handle the eight fields in constructor order. guildId, memberNum and status
 * each carry a 0/1 null flag before their value, while the string fields are written directly.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class UserGuildBean(
   val guildId : Long? =0,
   val guildNo : String? ="",
   val icon : String? ="",
   val memberNum : Int? =0,
   val name : String? ="",
   val positions : String? ="",
   val status : Int? =0,
   val uname : String?="",
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGuildBean> = object : Parcelable.Creator<UserGuildBean> {
            override fun createFromParcel(parcel: Parcel): UserGuildBean = UserGuildBean(


            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
            )

            override fun newArray(size: Int): Array<UserGuildBean?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    /**
     * Any field added or reordered here needs the same change in createFromParcel. Otherwise the
     * later fields are read from the wrong positions.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (guildId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(guildId)
        }
        writeString(guildNo)
        writeString(icon)
        if (memberNum == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(memberNum)
        }
        writeString(name)
        writeString(positions)
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status)
        }
        writeString(uname)
    }
}

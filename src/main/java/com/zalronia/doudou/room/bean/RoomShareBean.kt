/*
 * Flattens a room share record of four nullable numbers into an Android Parcel and rebuilds it
 * from one, with writeToParcel and CREATOR.createFromParcel agreeing on one field order and one
 * null-marker scheme.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomShareBean(
    val id: Long? = 0,
    val uid: Long? = 0,
    val shareType: Int? = 1,
    val platfrom: Int? = 0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each field is written as an Int flag, 0 for null, or 1 followed by the value, so a null
        // survives the round trip; for example, id = 7 is written as 1 then 7L.
        if (id == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(id)
        }

        if (uid == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(uid)
        }

        if (shareType == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(shareType)
        }

        if (platfrom == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(platfrom)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomShareBean> {
        override fun createFromParcel(parcel: Parcel): RoomShareBean {
            // Kotlin evaluates these arguments left to right, so each flag-then-value read lines
            // up with the write order of id, uid, shareType and platfrom.
            return RoomShareBean(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RoomShareBean?> {
            return arrayOfNulls(size)
        }
    }
}

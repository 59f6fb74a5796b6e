/*
 * Models one user in search results and parcels it by hand, including three nested objects. Nested
 * values are written inline through their own writeToParcel with no class name, so
 * createFromParcel must call each matching CREATOR at the same point in the stream.
 */
package com.zalronia.doudou.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchUserBean(
    val avatar: String,
    val birth: Long,
    val gender: Int,
    val isPrettyNo: Boolean,
    val isTalent: Boolean,
    val nick: String,
    val uid: Long,
    val headwear: SearchWear? = null,
    val existsRoom: SearchExistsRoom,
    val level: UserLevel,
    val userNo: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeLong(birth)
        parcel.writeInt(gender)
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        parcel.writeString(nick)
        parcel.writeLong(uid)
        // Null headwear writes only a 0 flag; otherwise a 1 precedes the headwear's own fields.
        if (headwear == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt( 1)
            headwear.writeToParcel(parcel, flags)
        }
        // existsRoom and level are non-null, so they are written with no presence flag.
        existsRoom.writeToParcel(parcel, flags)
        level.writeToParcel(parcel, flags)
        parcel.writeInt(userNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchUserBean> {
        override fun createFromParcel(parcel: Parcel): SearchUserBean {
            // The headwear flag is read first: 0 gives null and the next read starts
            // SearchExistsRoom, while any other value lets SearchWear.CREATOR consume the headwear
            // fields.
            return SearchUserBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt().takeIf { it != 0 }?.let { SearchWear.CREATOR.createFromParcel(parcel) },
                SearchExistsRoom.CREATOR.createFromParcel(parcel),
                UserLevel.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchUserBean?> {
            return arrayOfNulls(size)
        }
    }

}

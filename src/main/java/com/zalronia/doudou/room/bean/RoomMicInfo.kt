/*
 * Describes one mic seat in a room and lets it travel through a Parcel: its mute and lock codes,
 * its position and the user on it, if any. The query helpers interpret the raw codes, and
 * writeToParcel mirrors the Parcel constructor field by field.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomMicInfo(
    var micState: Int = 0,//麦上用户静音状态            0 默认1 静音
    var posState: Int = 0,//用户位置状态，0正常，1锁位
    var position: Int = -1,
    var userinfo: MicUser? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else MicUser.CREATOR.createFromParcel(parcel)
    )

    /**
     * A seat counts as occupied only when its user's uid is positive. With no user the id falls
     * back to 0, so the seat reads as empty.
     */
    fun existUser(): Boolean {
        return getUserId() > 0
    }

    fun getUserId(): Long {
        return userinfo?.uid ?: 0
    }

    /**
     * Only the code 1 means muted, and any other value reads as not muted. isLock treats posState
     * the same way.
     */
    fun isMute(): Boolean {
        return micState == 1
    }

    fun isLock(): Boolean {
        return posState == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(micState)
        parcel.writeInt(posState)
        parcel.writeInt(position)
        // presence flag precedes the optional user
        val user = userinfo
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomMicInfo> {
        override fun createFromParcel(parcel: Parcel): RoomMicInfo {
            return RoomMicInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomMicInfo?> {
            return arrayOfNulls(size)
        }
    }
}

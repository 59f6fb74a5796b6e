/*
 * Pairs a chat-room SDK member with room-side details (mic slot text, optional mic seat info,
 * owner flag and a power string) so the pair can cross a Parcel. The member is written as a
 * generic Parcelable and cast back on read. The optional mic info is preceded by a presence int,
 * in the same order on both sides.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember

data class RoomOnlineBean(
    val member: ChatRoomMember,
    var micNum: String = "",
    var micInfo: RoomMicInfo? = null,
    var isOwner: Boolean = false,
    var power: String = ""
) : Parcelable {
    /**
     * readParcelable uses this class's class loader to rebuild the member before the cast back to
     * ChatRoomMember.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Parcelable>(RoomOnlineBean::class.java.classLoader) as ChatRoomMember,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else RoomMicInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The cast throws ClassCastException if the member object is not Parcelable at runtime.
        parcel.writeParcelable(member as Parcelable, flags)
        parcel.writeString(micNum)
        // presence flag precedes the optional mic info
        val info = micInfo
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isOwner) 1 else 0)
        parcel.writeString(power)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomOnlineBean> {
        override fun createFromParcel(parcel: Parcel): RoomOnlineBean {
            return RoomOnlineBean(parcel)
        }

        override fun newArray(size: Int): Array<RoomOnlineBean?> {
            return arrayOfNulls(size)
        }
    }
}

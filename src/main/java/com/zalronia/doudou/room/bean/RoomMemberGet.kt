/*
 * Carries a room member's profile through Android Parcels and loads one into shared room state.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them. The nested
 * car, headwear and level use their own parcel code, so each side must change together with the
 * other. roomMemberGet awaits the repository, stores the result on RoomManager, then signals
 * completion.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.net.RoomRepository
import kotlinx.parcelize.parcelableCreator

data class RoomMemberGet(
    val avatar: String = "",
    val birth: Long = 0,
    val car: Car = Car(),
    val gender: Int = 0,
    val headwear: Headwear? = null,
    val isPrettyNo: Boolean = false,
    val isTalent: Boolean = false,
    val level: Level = Level(),
    val nick: String = "",
    val securityMode: Int = 0,
    val uid: Int = 0,
    val userNo: Int = 0
) : Parcelable {
    /**
     * Strings are read with a non-null assertion, so a null string in the parcel throws here.
     * Headwear is read only when the int before it is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        Car.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<Headwear>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        Level.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeLong(birth)
        car.writeToParcel(parcel, flags)
        parcel.writeInt(gender)
        // presence flag precedes the optional headwear
        if (headwear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headwear.writeToParcel(parcel, flags)
        }
        // Booleans travel as ints, 1 for true and 0 for false, matching the != 0 checks on read.
        parcel.writeInt(if (isPrettyNo) 1 else 0)
        parcel.writeInt(if (isTalent) 1 else 0)
        level.writeToParcel(parcel, flags)
        parcel.writeString(nick)
        parcel.writeInt(securityMode)
        parcel.writeInt(uid)
        parcel.writeInt(userNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomMemberGet> {
        override fun createFromParcel(parcel: Parcel): RoomMemberGet {
            return RoomMemberGet(parcel)
        }

        override fun newArray(size: Int): Array<RoomMemberGet?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * If the repository call throws, userRoomMember keeps its old value and block is never called.
 * Otherwise block always receives true.
 */
suspend fun roomMemberGet(roomId: Long, targetUid: Long, block: (Boolean) -> Unit) {
    RoomManager.userRoomMember = RoomRepository.roomMemberGet(roomId, targetUid)
    block(true)
}

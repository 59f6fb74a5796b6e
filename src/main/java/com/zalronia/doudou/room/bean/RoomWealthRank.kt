package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 房间财富榜单条
 *
 * An empty board is filled with placeholders built as RoomWealthRank(msg = "虚位以待"); the adapter
 * tells them apart by the nick, so nick falls back to msg when it is not given.
 */
data class RoomWealthRank(
    val msg: String? = null,
    val avatar: String? = "",
    val headwear: Headwear? = null,
    val nick: String = msg ?: "",
    val gender: Int? = 0,
    val rankScore: Int = 0,
    val rank: Int = 0,
    val level: Level? = null,
) : Parcelable {
    /**
     * Read order must match writeToParcel field for field; gender and level are preceded by a
     * 0/1 presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Headwear::class.java.classLoader),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Level.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order must match the parcel constructor exactly: msg, avatar, headwear, nick,
     * flagged gender, rankScore, rank, flagged level.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(avatar)
        // Headwear is @Parcelize, so it goes through writeParcelable, which also carries null.
        parcel.writeParcelable(headwear, flags)
        // nick is written as it is, so reading restores it as given instead of re-applying the msg
        // fallback.
        parcel.writeString(nick)
        // A 0 flag stands for null; 1 is followed by the value.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        parcel.writeInt(rankScore)
        parcel.writeInt(rank)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Level is written without class info, and the constructor rebuilds it with
            // Level.CREATOR, so both sides must keep that type.
            level.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomWealthRank> {
        override fun createFromParcel(parcel: Parcel): RoomWealthRank {
            return RoomWealthRank(parcel)
        }

        override fun newArray(size: Int): Array<RoomWealthRank?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a room's initial settings in a data class that Android components can pass to each other
 * as a Parcelable. writeToParcel writes each field into the Parcel in declaration order. The
 * CREATOR companion reads the values back in that same order and passes them by position to the
 * constructor. Booleans are stored as 1 or 0 ints, nullable values get a 0 or 1 presence flag
 * first, and lists get their length first. Background, Activity and RoomHourRank use their own
 * writeToParcel and CREATOR, so their formats must stay in step with this one.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter except welcomeRemark and welcomeRobotName has a default, so those two must
 * always be given when building one directly. The var fields isFavor, isLocked, role, roomPwd and
 * userNo are constructor properties, so data class equals and hashCode include them, and changing
 * one changes how the instance compares.
 */
data class RoomInitParam(

    val avatar: String = "",

    val background: Background = Background(),

    val banSendPic: Boolean = false,

    val boxMsgClose: Boolean = false,

    val canShow: Boolean = false,

    val firstCharge: Boolean = false,

    val hasAnimationEffect: Boolean = false,

    val hasWholeMicroGift: Boolean = false,

    val id: Int = 0,

    val isCloseInteraction: Boolean? = null,

    val isCloseScreen: Boolean = false,

    val isCloseSendScreen: Boolean = false,

    val isCloseServerRedPacketNotice: Boolean = false,

    val isCloseSvga: Boolean = false,

    val isEarReturn: Boolean = false,

    var isFavor: Boolean = false,

    var isLocked: Boolean = false,

    val isPermitRoom: Int = 0,

    val isReverberat: Boolean = false,

    val isRoomBlack: Boolean = false,

    val isRoomTaboo: Boolean = false,

    val isShowDiamondBox: Boolean = false,

    val isShowMagicBall: Boolean = false,

    val isShowOpenBox: Boolean = false,

    val leaveMode: Boolean = false,

    val micModel: Int = 0,

    val operatorStatus: Int = 0,

    var role: Int = 0,

    val roomDesc: String = "",

    val roomHeat: Int = 0,

    val roomHeatRank: Int = 0,

    val roomId: Long = 0,

    val roomModel: Int = 0,

    var roomPwd: String = "",

    val roomRedPacketClose: Boolean = false,

    val roomTag: String = "",

    val showGiftValue: Boolean = false,

    val subscribeAnchor: Boolean = false,

    val tagId: Int = 0,

    val title: String = "",

    val nike: String? = "",

    val type: Int = 0,

    val uid: Long = 0,

    val updateTime: Long = 0,

    var userNo: Int = 0,

    val valid: Boolean = false,

    val activityList: List<Activity> = ArrayList(),

    val isOpenRobot: Boolean = false,

    val welcomeRemark: String,

    val welcomeRobotName: String,

    val roomHourRank: RoomHourRank? = null,

    val micMax: Int = 0,

    val bossPosition: List<Int>? = null
) : Parcelable {
    // Reports that the flattened form holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // This write order is the format: createFromParcel reads purely by position, so adding,
    // removing or reordering a write without the same change there shifts every later value onto
    // the wrong field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(avatar)
            background.writeToParcel(this, flags)
            writeInt(if (banSendPic) 1 else 0)
            writeInt(if (boxMsgClose) 1 else 0)
            writeInt(if (canShow) 1 else 0)
            writeInt(if (firstCharge) 1 else 0)
            writeInt(if (hasAnimationEffect) 1 else 0)
            writeInt(if (hasWholeMicroGift) 1 else 0)
            writeInt(id)
            // A nullable Boolean takes one or two ints: null writes just 0, false writes 1 then 0,
            // and true writes 1 then 1. The reader checks the first int before deciding whether to
            // read a second.
            if (isCloseInteraction == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isCloseInteraction == true) 1 else 0)
            }
            writeInt(if (isCloseScreen) 1 else 0)
            writeInt(if (isCloseSendScreen) 1 else 0)
            writeInt(if (isCloseServerRedPacketNotice) 1 else 0)
            writeInt(if (isCloseSvga) 1 else 0)
            writeInt(if (isEarReturn) 1 else 0)
            writeInt(if (isFavor) 1 else 0)
            writeInt(if (isLocked) 1 else 0)
            writeInt(isPermitRoom)
            writeInt(if (isReverberat) 1 else 0)
            writeInt(if (isRoomBlack) 1 else 0)
            writeInt(if (isRoomTaboo) 1 else 0)
            writeInt(if (isShowDiamondBox) 1 else 0)
            writeInt(if (isShowMagicBall) 1 else 0)
            writeInt(if (isShowOpenBox) 1 else 0)
            writeInt(if (leaveMode) 1 else 0)
            writeInt(micModel)
            writeInt(operatorStatus)
            writeInt(role)
            writeString(roomDesc)
            writeInt(roomHeat)
            writeInt(roomHeatRank)
            writeLong(roomId)
            writeInt(roomModel)
            writeString(roomPwd)
            writeInt(if (roomRedPacketClose) 1 else 0)
            writeString(roomTag)
            writeInt(if (showGiftValue) 1 else 0)
            writeInt(if (subscribeAnchor) 1 else 0)
            writeInt(tagId)
            writeString(title)
            // nike is nullable, so it is written unguarded and read back with plain readString
            // rather than readString()!!.
            writeString(nike)
            writeInt(type)
            writeLong(uid)
            writeLong(updateTime)
            writeInt(userNo)
            writeInt(if (valid) 1 else 0)
            // The size goes first so the reader knows how many Activity records follow; an empty
            // list writes only 0.
            writeInt(activityList.size)
            activityList.forEach { it.writeToParcel(this, flags) }
            writeInt(if (isOpenRobot) 1 else 0)
            writeString(welcomeRemark)
            writeString(welcomeRobotName)
            if (roomHourRank == null) {
                writeInt(0)
            } else {
                writeInt(1)
                roomHourRank.writeToParcel(this, flags)
            }
            writeInt(micMax)
            // bossPosition keeps null apart from empty: null writes 0, an empty list writes 1 then
            // 0, and listOf(3, 5) writes 1, 2, 3, 5.
            if (bossPosition == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bossPosition.size)
                bossPosition.forEach { writeInt(it) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomInitParam> {
        /**
         * Each read takes the next value in write order and fills the next constructor parameter.
         * The !! on non-null strings holds only while reads stay aligned with writeToParcel, which
         * writes those fields from non-null values.
         */
        override fun createFromParcel(source: Parcel): RoomInitParam = with(source) {
            RoomInitParam(
                readString()!!,
                Background.CREATOR.createFromParcel(this),
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt(),
                if (readInt() == 0) null else readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt(),
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt(),
                readInt(),
                readInt(),
                readString()!!,
                readInt(),
                readInt(),
                readLong(),
                readInt(),
                readString()!!,
                readInt() != 0,
                readString()!!,
                readInt() != 0,
                readInt() != 0,
                readInt(),
                readString()!!,
                readString(),
                readInt(),
                readLong(),
                readLong(),
                readInt(),
                readInt() != 0,
                ArrayList<Activity>().apply {
                    // Inside apply, this is the list being filled, so the parcel is passed as
                    // this@with; readInt still resolves to the parcel because the list has no such
                    // method.
                    val total = readInt()
                    (0 until total).forEach { _ ->
                        this.add(Activity.CREATOR.createFromParcel(this@with))
                    }
                },
                readInt() != 0,
                readString()!!,
                readString()!!,
                if (readInt() == 0) null else RoomHourRank.CREATOR.createFromParcel(this),
                readInt(),
                if (readInt() == 0) null else ArrayList<Int>().apply {
                    // Reached only after a nonzero presence flag; the count then drives exactly
                    // that many readInt calls into a mutable ArrayList.
                    val total = readInt()
                    (0 until total).forEach { _ ->
                        this.add(readInt())
                    }
                }
            )
        }

        /**
         * Gives the framework a typed array whose slots all start as null.
         */
        override fun newArray(size: Int): Array<RoomInitParam?> = arrayOfNulls(size)
    }

}

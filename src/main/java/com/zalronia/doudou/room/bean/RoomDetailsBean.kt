/*
 * Holds one room's detail values in a data class that Android can write to and read from a Parcel.
 * Every constructor parameter has a default, so an instance can be built with no arguments.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomDetailsBean(
    val avatar: String? = "",
    val background: Background? = Background(),
    val banSendPic: Boolean? = false,
    val boxMsgClose: Boolean? = false,
    val canShow: Boolean? = false,
    val favoriteCount: Int? = 0,
    val hasAnimationEffect: Boolean? = false,
    val hasWholeMicroGift: Boolean? = false,
    val id: Long? = 0L,
    val isCloseInteraction: Boolean? = false,
    val isCloseScreen: Boolean? = false,
    val isCloseSendScreen: Boolean? = false,
    val isCloseServerRedPacketNotice: Boolean? = false,
    val isCloseSvga: Boolean? = false,
    val isEarReturn: Boolean? = false,
    val isFavorite: Boolean = false,
    val isOpenRobot: Boolean? = false,
    val isPermitRoom: Int? = 0,
    val isReverberat: Boolean? = false,
    val leaveMode: Boolean? = false,
    val memberList: MutableList<MemberBean> = mutableListOf(),
    val micModel: Int? = 0,
    val nick: String? = "",
    val operatorStatus: Int? = 0,
    val roomDesc: String? = "",
    val roomId: Long? = 0L,
    val roomModel: Int? = 0,
    val roomRedPacketClose: Boolean? = false,
    val showGiftValue: Boolean? = false,
    val tagId: Int? = 0,
    val title: String? = "",
    val totalHistoryRoomSerial: Double? = 0.0,
    val type: Int? = 0,
    val uid: Long? = 0L,
    val updateTime: Long? = 0L,
    val userNo: Int? = 0,
    val valid: Boolean? = false,
    val guild: GuildBean? = null
) : Parcelable

package com.zalronia.doudou.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 房间管理员: one entry of RoomDetailsBean.memberList.
 */
@Parcelize
data class MemberBean(
    val nick: String = "",
    val uid: Long = 0L
) : Parcelable

package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

/**
 * 房间清屏推送
 * optUid 操作者的uid  isClear 是否清屏
 */
data class RoomCleanScreen(
    val optUid: Long? = null, val isClear:Boolean? = null,
): Serializable

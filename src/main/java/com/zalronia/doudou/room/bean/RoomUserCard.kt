package com.zalronia.doudou.room.bean

import com.zalronia.doudou.room.enums.MicEventType

/**
 * 聊天室用户卡片参数设置
 */
data class RoomUserCard(
    val type: MicEventType,
    val targetUid: Long? = 0,
    val position: Int? = null
)

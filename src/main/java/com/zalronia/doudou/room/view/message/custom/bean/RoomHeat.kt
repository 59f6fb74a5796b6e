package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

/**
 * 房间热度更新消息.
 * 房间id
 * 热度
 * 排名
 * 累计热度
 */

data class RoomHeat(
    val roomId: Long? = null, val heat: Long? = null, val rank: Long? = null, val totalHeat: Long? = null,
) : Serializable

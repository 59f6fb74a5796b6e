package com.zalronia.doudou.room.bean

/**
 * 房间魅力榜单条; a placeholder row is RoomCharmRank(null, null, "虚位以待").
 */
data class RoomCharmRank(
    val avatar: String? = "",
    val headwear: Headwear? = null,
    val nick: String = "",
    val gender: Int? = 0,
    val rankScore: Int = 0,
    val rank: Int = 0,
    val level: Level? = null
)

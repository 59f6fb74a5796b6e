package com.zalronia.doudou.room.bean

/**
 * 房间魅力榜: one page of ranks, plus the current user's own rank when the server sends it.
 */
data class RoomCharmBean(
    val list: List<RoomCharmRank> = arrayListOf(),
    val myRank: RoomCharmRank? = null
)

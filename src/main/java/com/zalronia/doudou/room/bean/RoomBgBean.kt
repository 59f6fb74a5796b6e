package com.zalronia.doudou.room.bean

/**
 * 房间背景: like Background, plus whether the room uses it now. An empty backgroundMp4 marks a
 * static background shown from pic.
 */
data class RoomBgBean(
    val id: Long = 0L,
    val name: String = "",
    val icon: String = "",
    val pic: String = "",
    val backgroundMp4: String = "",
    var used: Boolean = false
)

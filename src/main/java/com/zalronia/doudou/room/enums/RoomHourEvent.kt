package com.zalronia.doudou.room.enums

/**
 * Constants are only compared by identity here; their order carries no meaning in this file.
 */
enum class RoomHourEvent {
    //挑一挑
    ROOM_HOUR_PICK,
    //礼物解锁
    ROOM_HOUR_GIFT,
    //网页解锁，结束
    ROOM_HOUR_WEB,
}

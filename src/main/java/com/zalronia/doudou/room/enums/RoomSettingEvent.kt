package com.zalronia.doudou.room.enums

/**
 * Identifies which settings menu entry was chosen; CLOSE closes the room.
 */
enum class RoomSettingEvent {
    //设置
    ROOM_SETTING,
    //关闭热度值
    HEAT_COUNT_CLOSE,
    //热度值
    HEAT_COUNT,
    //上锁
    ROOM_LOCK,
    //公屏
    PUBLIC_SCREEN,
    //公屏禁言
    PUBLIC_SCREEN_MUTE,
    //礼物特效
    GIFT_EFFECTS,
    //幸运礼物
    LUCKY,
    //欢迎机器人
    WELCOME_ROBOT,
    //反馈
    FEEDBACK,
    //挑房间
    PICK_ROOM,
    //分享
    SHARED,
    //最小化
    MINI,
    CLOSE
}

/*
 * Lists the user, own-seat, owner-seat and owner room actions as plain constants with no attached
 * values, so only the names and declaration order carry meaning.
 */
package com.zalronia.doudou.room.enums

enum class MicEventType {
    //用户计划
    USER_FOLLOW,
    USER_HOME,
    USER_GIFT,
    //自己操作麦位
    MIC_SET_OFF,
    MIC_SET_ON,
    MIC_UP,
    MIC_LIST,
    MIC_DOWN,
    MIC_CHANGE_ME,
    //房主操作麦位
    MIC_LOCK,
    MIC_UNLOCK,
    MIC_DOWN_SIDE,
    //房主操作
    ROOM_CLEAN_ADMIN,
    ROOM_CLEAN_SUPER_ADMIN,
    ROOM_SET_ADMIN,
    ROOM_SET_SUPER_ADMIN,
    ROOM_CLEAN_GIFT_VALUE,
    ROOM_TABOO,
    ROOM_BLACK,
    ROOM_KICK,
}

/*
 * Integer codes telling how the user arrived in a room, from 0 (other) to 5 (tag page).
 */
package com.zalronia.doudou.room

object RoomConfig {

    const val ENTER_ROOM_TYPE_OTHER = 0    //其他

    const val ENTER_ROOM_TYPE_FOLLOW = 1    //关注跳转

    const val ENTER_ROOM_TYPE_PARTY = 2     //派对跳转

    const val ENTER_ROOM_TYPE_RED_PACKET = 3    //红包跳转

    const val ENTER_ROOM_TYPE_SMALL = 4     //小房间跳转

    const val ENTER_ROOM_TYPE_TAG = 5       //房间标签页面跳转

}

/*
 * Each room-list row kind is tied to an integer that RoomListFragment stores as a HomeView
 * itemType.
 */
package com.zalronia.doudou.main.enums

/**
 * 房间类型
 */
enum class FragmentRoomType(val roomType: Int) {
    FRAGMENT_BANNER(0),
    FRAGMENT_HORIZONTAL(1),
    FRAGMENT_VERTICAL(2),
    FRAGMENT_CARD(3);

    companion object {
        fun getByRoomType(roomType: Int): FragmentRoomType? {
            // A value with no matching entry gives null; for example, 5 returns null.
            return values().find { it.roomType == roomType }
        }
    }
}

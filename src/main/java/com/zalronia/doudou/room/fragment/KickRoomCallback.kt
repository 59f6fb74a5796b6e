/*
 * When invoked with true, asks RoomManager to kick the stored user from the stored room and
 * reports the outcome through KickRoomResultCallback; false does nothing.
 */
package com.zalronia.doudou.room.fragment

import com.zalronia.doudou.room.manager.RoomManager

private class KickRoomCallback(private val roomId: Long, private val userId: Long) : (Boolean) -> Unit {
    override fun invoke(isKick: Boolean) {
        if (isKick) {
            RoomManager.kickRoom(
                roomId,
                userId,
                KickRoomResultCallback(userId)
            )
        }
    }
}

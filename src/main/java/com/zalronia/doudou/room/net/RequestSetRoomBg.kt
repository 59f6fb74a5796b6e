/*
 * Suspends on the room API call that sets a room's background by id.
 */
package com.zalronia.doudou.room.net

suspend fun requestSetRoomBg(roomId: Long, backgroundId: Long) =
    RoomRepository.apiRoom.setRoomBg(roomId, backgroundId)

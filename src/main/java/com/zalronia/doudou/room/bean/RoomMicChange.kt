/*
 * Forwards the mic position change to RoomRepository without changing any view model state.
 */
package com.zalronia.doudou.room.bean

import com.zalronia.doudou.room.net.RoomRepository

suspend fun roomMicChange(targetUid: Long, roomId: Long, position: Int) {
    RoomRepository.roomMicChange(targetUid, roomId, position)
}

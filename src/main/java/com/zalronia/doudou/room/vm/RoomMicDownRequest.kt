/*
 * Suspending pass-through to RoomRepository.roomMicDown; any exception it throws reaches the
 * caller.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.RoomRepository

suspend fun roomMicDownRequest(targetUid: Long, roomId: Long, position: Int) {
    RoomRepository.roomMicDown(targetUid, roomId, position)
}

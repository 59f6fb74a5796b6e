/*
 * Suspending pass-through to RoomRepository.roomMicUp; any exception it throws reaches the caller.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.RoomRepository

suspend fun roomMicUpRequest(targetUid: Long, roomId: Long, position: Int) {
    RoomRepository.roomMicUp(targetUid, roomId, position)
}

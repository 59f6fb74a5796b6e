/*
 * Suspending pass-through to RoomRepository.roomMicLock; any exception it throws reaches the
 * caller.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.RoomRepository

suspend fun roomMicLockRequest(roomId: Long, position: Int, state: Int){
    RoomRepository.roomMicLock(roomId, position, state)
}

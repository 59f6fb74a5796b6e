/*
 * Suspending pass-through to RoomRepository.roomMicLockPos; any exception it throws reaches the
 * caller.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.RoomRepository

suspend fun roomMicLockPosRequest(roomId: Long, position: Int, state: Int){
    RoomRepository.roomMicLockPos(roomId, position, state)
}

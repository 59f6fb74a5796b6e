/*
 * Takes the same room, position and state as RoomMicLockCall but forwards them to roomMicLockPos
 * on invoke.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData

internal class RoomMicLockPosCall(private val roomId: Long, private val position: Int, private val state: Int) {
    suspend operator fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomMicLockPos(roomId, position, state)
    }
}

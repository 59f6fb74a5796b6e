/*
 * Binds a target user, room and seat position, then on invoke sends the mic change request.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData

internal class RoomMicChangeCall(private val targetUid: Long, private val roomId: Long, private val position: Int) {
    suspend operator fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomMicChange(targetUid, roomId, position)
    }
}

/*
 * Kicks the target user from a room through the repository, then reports true to block.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.RoomRepository

class KickRoomAction constructor(
    private val targetUid: Long,
    private val roomId: Long,
    private val block: (Boolean) -> Unit
) {
    suspend fun execute() {
        RoomRepository.roomKick(targetUid, roomId)
        // If roomKick throws, this line is skipped and block is never called.
        block(true)
    }
}

package com.zalronia.doudou.room.bean

import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.net.RoomRepository

/**
 * Stores the member before calling block(true); a throw skips both the store and the callback.
 */
suspend fun roomMemberGet(roomId: Long, targetUid: Long, block: (Boolean) -> Unit) {
    RoomManager.userRoomMember = RoomRepository.roomMemberGet(roomId, targetUid)
    block(true)
}

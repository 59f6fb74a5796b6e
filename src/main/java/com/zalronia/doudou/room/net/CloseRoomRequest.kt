/*
 * Passes the room id to RoomRepository.apiRoom.closeRoom and returns its response as is.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData

/**
 * 关闭房间
 */
suspend fun closeRoomRequest(roomId: Long): ResponseData<String> {
    return RoomRepository.apiRoom.closeRoom(roomId)
}

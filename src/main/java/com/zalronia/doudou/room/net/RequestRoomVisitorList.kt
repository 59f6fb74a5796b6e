/*
 * Suspends on the room API's visitor-list call for one page of a room.
 */
package com.zalronia.doudou.room.net

suspend fun requestRoomVisitorList(roomId: Long, pageNumber: Int?) =
        RoomRepository.apiRoom.roomVisitorList(roomId, pageNumber)

/*
 * Sends a gift clean for the room, passing the users as one uidList string.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.RoomRepository

suspend fun cleanGiftRequest(roomId: Long, uidList: String) {
	RoomRepository.cleanGift(roomId, uidList)
}

/*
 * Asks RoomRepository to clean the screen of the given room.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.RoomRepository

suspend fun cleanScreenRequest(roomId: Long) {
	RoomRepository.cleanScreen(roomId)
}

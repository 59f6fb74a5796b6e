/*
 * Adds a room favorite, then sets roomFavoriteResult to true only if that call returned normally.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.RoomRepository

suspend fun addRoomFavoriteRequest(roomId: Long, vm: RoomVM) {
	RoomRepository.addRoomFavorite(roomId)
	vm.roomFavoriteResult.value = true
}

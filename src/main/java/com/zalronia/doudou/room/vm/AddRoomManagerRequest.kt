/*
 * Asks MemberRepository to make the given user a manager of the room.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.MemberRepository

suspend fun addRoomManagerRequest(roomId: Long, uid: Long) {
	MemberRepository.addRoomManager(roomId, uid)
}

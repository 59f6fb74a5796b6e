/*
 * Asks MemberRepository to make the given user a super manager of the room.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.MemberRepository

suspend fun addRoomSuperManagerRequest(roomId: Long, uid: Long) {
	MemberRepository.addRoomSuperManager(roomId, uid)
}

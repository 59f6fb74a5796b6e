/*
 * Blocks a member, then kicks them; if the block call throws, the kick is skipped.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.MemberRepository

suspend fun addMemberBlockAndKick(roomId: Long, uid: Long, vm: RoomVM) {
	MemberRepository.addMemberBlock(roomId, uid)
	vm.kickRoom(uid, roomId, AddMemberBlockKickCallback)
}

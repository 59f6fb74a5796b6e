/*
 * Sends addMemberTaboo for one room member; any exception propagates to the caller.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.MemberRepository

suspend fun addMemberTabooRequest(roomId: Long, uid: Long) {
	MemberRepository.addMemberTaboo(roomId, uid)
}

/*
 * Lifts a member's block through MemberRepository, then sets roomManagerResult to true; if the
 * call throws, the flag is never set.
 */
package com.zalronia.doudou.room.bean

import com.zalronia.doudou.room.vm.RoomVM
import com.zalronia.doudou.room.net.MemberRepository

suspend fun removeMemberBlock(roomId: Long, uid: Long, vm: RoomVM) {
    MemberRepository.removeMemberBlock(roomId, uid)
    vm.roomManagerResult.value = true
}

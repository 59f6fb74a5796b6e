/*
 * Removes a member's taboo through MemberRepository, then sets roomManagerResult to true only if
 * no exception was thrown.
 */
package com.zalronia.doudou.room.bean

import com.zalronia.doudou.room.vm.RoomVM
import com.zalronia.doudou.room.net.MemberRepository

suspend fun removeMemberTaboo(roomId: Long, uid: Long, vm: RoomVM) {
    MemberRepository.removeMemberTaboo(roomId, uid)
    vm.roomManagerResult.value = true
}

/*
 * Removes a room manager through MemberRepository; roomManagerResult becomes true only after that
 * call returns normally.
 */
package com.zalronia.doudou.room.bean

import com.zalronia.doudou.room.vm.RoomVM
import com.zalronia.doudou.room.net.MemberRepository

suspend fun removeRoomManager(roomId: Long, uid: Long, vm: RoomVM) {
    MemberRepository.removeRoomManager(roomId, uid)
    vm.roomManagerResult.value = true
}

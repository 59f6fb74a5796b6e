/*
 * Sends roomId, source and refValue to RoomRepository.roomCallback, then sets vm.roomCallback to
 * true if that call returns without throwing.
 */
package com.zalronia.doudou.room.bean

import com.zalronia.doudou.room.vm.RoomVM
import com.zalronia.doudou.room.net.RoomRepository

suspend fun roomCallback(roomId: Long, source: Int, refValue: Int, vm: RoomVM) {
    RoomRepository.roomCallback(roomId, source, refValue)
    vm.roomCallback.value = true
}

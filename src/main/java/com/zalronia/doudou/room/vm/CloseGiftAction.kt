/*
 * Closes gifts for one room through the repository, then shows a success toast only if that call
 * does not throw.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils
import com.zalronia.doudou.room.net.RoomRepository

class CloseGiftAction constructor(private val roomId: Long) {
    suspend fun execute() {
        RoomRepository.closeGift(roomId)
        ToastUtils.show("设置成功")
    }
}

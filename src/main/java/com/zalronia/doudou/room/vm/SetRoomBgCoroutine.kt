/*
 * Changes a room's background through the repository, then toasts success; a thrown failure skips
 * the toast.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils
import com.zalronia.doudou.room.net.RoomRepository

suspend fun setRoomBgCoroutine(roomId: Long, backgroundId: Long) {
    RoomRepository.setRoomBg(roomId, backgroundId)
    ToastUtils.show("修改成功")
}

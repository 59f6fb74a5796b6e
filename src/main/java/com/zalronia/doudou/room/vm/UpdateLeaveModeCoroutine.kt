/*
 * Updates a room's leave mode, then flags success on the view model and toasts.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils
import com.zalronia.doudou.room.net.RoomRepository

suspend fun updateLeaveModeCoroutine(vm: RoomVM, roomId: Long, switchStatus: Boolean) {
    RoomRepository.updateLeaveMode(roomId, switchStatus)

    // Set only after the repository call returns, so observers never see it on failure.
    vm.updateLeaveMode.value = true
    ToastUtils.show("设置成功")
}

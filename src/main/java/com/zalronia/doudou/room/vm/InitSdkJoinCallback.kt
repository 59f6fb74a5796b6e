/*
 * On success it joins the room by its id and hands InitSdkEngineStart the next step. On failure it
 * posts false to initSdkResult.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.manager.RoomManager

class InitSdkJoinCallback(
    private val roomId: Long,
    private val vm: RoomVM,
    private val userId: Long
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            RoomManager.joinRoom(
                roomId.toString(),
                InitSdkEngineStart(vm, userId, roomId)
            )
            // Returning here leaves initSdkResult for the later callbacks to set.
            return
        }
        vm.initSdkResult.value = false
    }


}

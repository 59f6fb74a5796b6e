/*
 * Runs after the room join: on success it starts the stream engine with the user and room ids as
 * strings. On failure it posts false to initSdkResult.
 */
package com.zalronia.doudou.room.vm

import android.app.Application
import com.zalronia.doudou.room.manager.RoomStreamManager

class InitSdkEngineStart(
    private val vm: RoomVM,
    private val userId: Long,
    private val roomId: Long
) :
    (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            RoomStreamManager.initEngine(
                vm.getApplication<Application>(),
                userId.toString(),
                roomId.toString(),
                InitSdkEngineCallback(vm)
            )
            // Nothing is written here, because InitSdkEngineCallback sets the final result once
            // the engine reports back.
            return
        }
        vm.initSdkResult.value = false
    }

}

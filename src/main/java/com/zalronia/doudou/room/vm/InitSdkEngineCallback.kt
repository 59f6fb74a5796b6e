/*
 * Last step of SDK setup: it writes the engine start result into the view model's initSdkResult,
 * true on success and false otherwise.
 */
package com.zalronia.doudou.room.vm

class InitSdkEngineCallback constructor(private val vm: RoomVM) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (!isSuccess) {
            vm.initSdkResult.value = false
            return
        }
        vm.initSdkResult.value = true
    }
}

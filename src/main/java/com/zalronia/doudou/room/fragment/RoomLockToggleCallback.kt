/*
 * When invoked with true, calls roomUpdate for the fragment's room with an empty roomPwd; false
 * sends nothing.
 */
package com.zalronia.doudou.room.fragment

internal class RoomLockToggleCallback(private val view: BaseRoomFragment<*>) : (Boolean) -> Unit {
    override fun invoke(isUnLock: Boolean) {
        if (isUnLock) {
            view.viewModel.roomUpdate(
                view.roomId,
                roomPwd = ""
            )
        }
    }
}

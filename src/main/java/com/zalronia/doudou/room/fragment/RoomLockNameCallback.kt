/*
 * Sends the received string through roomUpdate as the roomPwd for the fragment's room.
 */
package com.zalronia.doudou.room.fragment

private class RoomLockNameCallback(private val view: BaseRoomFragment<*>) : (String) -> Unit {
    override fun invoke(lockName: String) {
        view.viewModel.roomUpdate(
            view.roomId,
            roomPwd = lockName
        )
    }
}

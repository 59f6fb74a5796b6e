/*
 * Forwards the public-message switch and its open and close time strings, unchanged, to
 * roomParamUpdate for the fragment's room.
 */
package com.zalronia.doudou.room.fragment

private class RoomParamUpdateCallback(private val view: BaseRoomFragment<*>) :
    (Boolean, String, String) -> Unit {
    override fun invoke(isOpen: Boolean, openTime: String, closeTime: String) {
        view.viewModel.roomParamUpdate(
            view.roomId,
            openPublicMsg = isOpen,
            openTime = openTime,
            closeTime = closeTime
        )
    }
}

/*
 * Asks the fragment's view model to clean gifts for its room, whatever Boolean it receives.
 */
package com.zalronia.doudou.room.fragment

private class RoomGiftCleanCallback(private val view: BaseRoomFragment<*>) : (Boolean) -> Unit {
    override fun invoke(isClean: Boolean) {
        view.viewModel.cleanGift(view.roomId)
    }
}

/*
 * Stores the chosen share platform on the fragment, then asks the view model to share the current
 * room.
 */
package com.zalronia.doudou.room.fragment

import com.zalronia.doudou.room.manager.RoomManager
import com.umeng.socialize.bean.SHARE_MEDIA

internal class RoomShareCallback(private val view: BaseRoomFragment<*>) : (SHARE_MEDIA) -> Unit {
    override fun invoke(share: SHARE_MEDIA) {
        view.mShareType = share
        // When roomInitData is null, no share is requested, though mShareType has already been
        // set.
        RoomManager.roomInitData?.let {
            val roomId = it.roomId
            // QQ and QZONE pass 1 as the last argument; every other platform passes 2.
            if (view.mShareType == SHARE_MEDIA.QQ || view.mShareType == SHARE_MEDIA.QZONE) {
                view.viewModel.roomShare(1, roomId.toString(), 1)
            } else {
                view.viewModel.roomShare(1, roomId.toString(), 2)
            }
        }
    }
}

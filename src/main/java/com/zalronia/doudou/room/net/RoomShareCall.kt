/*
 * Forwards share type, URL and platform to the room API on invoke, returning the share result
 * wrapped as a RoomShareBean response.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomShareBean

internal class RoomShareCall(private val shareType: Int, private val shareUrl: String, private val platform: Int) {
    suspend operator fun invoke(): ResponseData<RoomShareBean> {
        return RoomRepository.apiRoom.roomShare(shareType, shareUrl, platform)
    }
}

/*
 * Holds a room id and user id, then on invoke fetches that member through the shared room API.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomMemberGet

internal class RoomMemberGetCall(private val roomId: Long, private val userId: Long) {
    suspend operator fun invoke(): ResponseData<RoomMemberGet> {
        return RoomRepository.apiRoom.roomMemberGet(roomId, userId)
    }
}

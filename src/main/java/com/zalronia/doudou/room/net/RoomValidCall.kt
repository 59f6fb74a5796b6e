/*
 * Forwards room id, source and refValue to the room validity check when invoked, returning its
 * string response.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData

internal class RoomValidCall(private val roomId: Long, private val source: Int, private val refValue: Int) {
    suspend operator fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomValid(roomId, source, refValue)
    }
}

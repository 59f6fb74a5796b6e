/*
 * Fetches the gift list for a user and room and stores it in RoomManager's shared roomGiftList.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.net.GiftRepository

class GetGiftListAction constructor(private val userId: Long, private val roomId: Long) {
    suspend fun execute() {
        // If giftList throws, nothing is assigned and the previous list stays.
        RoomManager.roomGiftList = GiftRepository.giftList(userId, roomId)
    }
}

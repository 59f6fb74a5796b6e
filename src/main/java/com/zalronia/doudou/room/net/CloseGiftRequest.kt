/*
 * Suspends while RoomRepository.apiRoom.closeGift handles the room id, and returns its response
 * unchanged.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData

/**
 * 关闭房间礼物
 */
suspend fun closeGiftRequest(roomId: Long): ResponseData<String> {
    return RoomRepository.apiRoom.closeGift(roomId)
}

/*
 * Each invoke sends the stored room id to RoomRepository.apiRoom.openGift and returns its string
 * response unchanged.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData

/**
 *  开启抽奖
 * @param mRoomId 房间id
 */
internal class RoomRepositoryOpenGift(private val mRoomId: Long) {
    suspend operator fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.openGift(mRoomId)
    }
}

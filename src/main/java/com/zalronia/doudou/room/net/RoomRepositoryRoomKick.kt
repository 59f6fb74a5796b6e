package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData

/**
 *  踢出房间
 * @param mKickedUid 被踢者id
 * @param mRoomId 房间id
 */
internal class RoomRepositoryRoomKick(private val mKickedUid: Long, private val mRoomId: Long) {
    /**
     * mKickedUid comes before mRoomId. Both are Long, so a swap still compiles.
     */
    suspend operator fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomKick(mKickedUid, mRoomId)
    }
}

package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomInitParam

/**
 *   房间回调
 * @param mRoomId 房间id
 * @param mSource 来源
 * @param mSourceRoomId 来源参数
 */
internal class RoomRepositoryRoomCallback(private val mRoomId: Long, private val mSource: Int, private val mSourceRoomId: Int) {
    /**
     * Same arguments and order as the enter-room call. Swapping the two Int values compiles
     * silently.
     */
    suspend operator fun invoke(): ResponseData<RoomInitParam> {
        return RoomRepository.apiRoom.roomCallback(mRoomId, mSource, mSourceRoomId)
    }
}

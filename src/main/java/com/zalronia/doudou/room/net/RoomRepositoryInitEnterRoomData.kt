package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomInitParam

/**
 *   初始化房间数据
 * @param mRoomId 房间id
 * @param mSource 来源
 * @param mSourceRoomId 来源参数
 */
internal class RoomRepositoryInitEnterRoomData(private val mRoomId: Long, private val mSource: Int, private val mSourceRoomId: Int) {
    /**
     * Arguments are positional: room id, then mSource, then mSourceRoomId. A swap of the two Ints
     * still compiles.
     */
    suspend operator fun invoke(): ResponseData<RoomInitParam> {
        return RoomRepository.apiRoom.initEnterRoomData(mRoomId, mSource, mSourceRoomId)
    }
}

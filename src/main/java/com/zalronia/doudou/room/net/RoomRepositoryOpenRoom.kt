package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomInitParam

/**
 *  开启房间
 * @param mFkId 房间标签id
 * @param mRoomName 房间标题
 * @param mRoomDesc 房间描述
 */
internal class RoomRepositoryOpenRoom(private val mFkId: Int, private val mRoomName: String, private val mRoomDesc: String) {
    suspend operator fun invoke(): ResponseData<RoomInitParam> {
        return RoomRepository.apiRoom.openRoom(mFkId, mRoomName, mRoomDesc)
    }
}

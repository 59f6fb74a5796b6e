package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomInitParam

/**
 *  开启房间
 * @param mTagId 房间标签id
 * @param mRoomName 房间标题
 * @param mRoomDesc 房间描述
 */
internal class RoomRepositoryOpenRoom(private val mTagId: Int, private val mRoomName: String, private val mRoomDesc: String) {
    /**
     * Arguments are positional. Name and description are both String, so a swap compiles and sends
     * them reversed.
     */
    suspend operator fun invoke(): ResponseData<RoomInitParam> {
        return RoomRepository.apiRoom.openRoom(mTagId, mRoomName, mRoomDesc)
    }
}

/*
 * Fetches the room tags for the permit type given at construction by calling
 * RoomRepository.apiRoom.getRoomTagList on each invoke.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomTagList

/**
 * 获取房间标签
 *
 * @param mPermitType 房间类型
 */
internal class RoomRepositoryGetRoomTagList(private val mPermitType: Int) {
    suspend operator fun invoke(): ResponseData<List<RoomTagList>> {
        // The response is passed through as is.
        return RoomRepository.apiRoom.getRoomTagList(mPermitType)
    }
}

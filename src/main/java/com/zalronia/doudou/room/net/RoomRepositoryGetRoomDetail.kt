/*
 * Holds a room id and forwards it to RoomRepository.apiRoom.getRoomDetail each time the instance
 * is invoked.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomDetailsBean

/**
 * 获取房间详情
 *
 * @param mRoomId 房间id
 */
internal class RoomRepositoryGetRoomDetail(private val mRoomId: Long) {
    /**
     * Suspends until the API call finishes and returns its response unchanged.
     */
    suspend operator fun invoke(): ResponseData<RoomDetailsBean> {
        return RoomRepository.apiRoom.getRoomDetail(mRoomId)
    }
}

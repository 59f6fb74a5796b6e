/*
 * Takes no arguments, delegates entirely to RoomRepository.apiRoom.getMeRoom and returns its
 * response unchanged.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomBean

/**
 * 获取我的房间信息
 */
suspend fun getMeRoomRequest(): ResponseData<RoomBean> {
    return RoomRepository.apiRoom.getMeRoom()
}

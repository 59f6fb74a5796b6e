/*
 * Passes the roomId to RoomRepository.apiRoom.getRecommendList and returns the wrapped RoomBean
 * list unchanged.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomBean

/**
 * 获取推荐房间
 */
suspend fun getRecommendListRequest(roomId: Long): ResponseData<List<RoomBean>> {
    return RoomRepository.apiRoom.getRecommendList(roomId)
}

/*
 * Requests one page of room charm data via RoomRepository.apiRoom.getRoomCharm, taking the same
 * first three arguments as getHourPageRequest but no pageSize.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomCharmBean

/**
 * 获取房间魅力值，页大小使用接口默认值
 */
suspend fun getRoomCharmRequest(
    roomId: Long,
    type: Int,
    pageNumber: Int
): ResponseData<RoomCharmBean> {
    return RoomRepository.apiRoom.getRoomCharm(roomId, type, pageNumber)
}

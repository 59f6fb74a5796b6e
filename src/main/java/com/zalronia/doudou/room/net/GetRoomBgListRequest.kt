/*
 * Fetches the RoomBgBean list for a room via RoomRepository.apiRoom.getRoomBgList and does no
 * further processing.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomBgBean

/**
 * 获取房间背景列表
 */
suspend fun getRoomBgListRequest(roomId: Long): ResponseData<List<RoomBgBean>> {
    return RoomRepository.apiRoom.getRoomBgList(roomId)
}

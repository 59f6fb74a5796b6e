/*
 * Requests one page of hour-list data for a room through RoomRepository.apiRoom.getHourPage.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomHourBean

/**
 * 分页获取小时榜数据
 */
suspend fun getHourPageRequest(
    roomId: Long,
    type: Int,
    pageNumber: Int,
    pageSize: Int?
): ResponseData<RoomHourBean> {
    // pageSize is nullable and is passed through as given, so a null reaches getHourPage
    // unchanged.
    return RoomRepository.apiRoom.getHourPage(roomId, type, pageNumber, pageSize)
}

/*
 * Fetches the Notice list for a boxType by calling RoomRepository.apiRoom.getNotice directly.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.Notice

/**
 * 获取通知
 */
suspend fun getNoticeRequest(boxType: Int): ResponseData<List<Notice>> {
    return RoomRepository.apiRoom.getNotice(boxType)
}

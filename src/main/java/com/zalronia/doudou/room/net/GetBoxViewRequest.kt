/*
 * Fetches box page data for one boxType via RoomRepository.apiRoom.getBoxView, where the payload
 * type is nullable.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.BoxViewBean

/**
 * 获取宝箱页面数据
 */
suspend fun getBoxViewRequest(boxType: Int): ResponseData<BoxViewBean?> {
    return RoomRepository.apiRoom.getBoxView(boxType)
}

/*
 * Forwards num, boxType and roomId, in that order, to RoomRepository.apiRoom.drawBox and returns
 * its response.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.BoxResultBean

/**
 * 开宝箱
 */
suspend fun drawBoxRequest(num: Int, boxType: Int, roomId: Long): ResponseData<BoxResultBean?> {
    // The BoxResultBean payload type is nullable, so callers must handle a missing result.
    return RoomRepository.apiRoom.drawBox(num, boxType, roomId)
}

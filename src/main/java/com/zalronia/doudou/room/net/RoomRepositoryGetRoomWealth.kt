package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.room.bean.RoomWealthBean

/**
 *   获取房间财富排行榜
 * @param roomId 房间id
 * @param type 榜单类型
 * @param pageSize 每页数量
 * @param pageNumber 页码
 */
internal class RoomRepositoryGetRoomWealth(
    private val roomId: Long,
    private val type: Int,
    private val pageSize: Int?,
    private val pageNumber: Int
) {
    /**
     * pageSize may be null and is passed on as is. Named arguments keep the three Int values from
     * being swapped.
     */
    suspend operator fun invoke(): ResponseData<RoomWealthBean> {
        return RoomRepository.apiRoom.getRoomWealth(roomId = roomId, type = type, pageSize = pageSize, pageNumber = pageNumber)
    }
}

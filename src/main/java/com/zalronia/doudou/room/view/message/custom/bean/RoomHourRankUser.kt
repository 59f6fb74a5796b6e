package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

/**
 * 房间小时榜
 * 房间id，金额，排名，差距金额，时间戳
 */
data class RoomHourRankUser(
    var roomId: Long,
    var goldAmount: Long,
    var rankNo: Int,
    var maxGapAmount: Long,
    var timestamp: Long,
): Serializable

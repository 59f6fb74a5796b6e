package com.zalronia.doudou.main.bean

/**
 * 按标签推荐的房间; a roomId of 0 means there is none to enter.
 */
data class RecommendRoomBean(
    val roomId: Long = 0L
)

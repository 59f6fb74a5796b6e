package com.zalronia.doudou.login.bean

import com.zalronia.doudou.room.bean.ExistsRoom

/**
 * 在线好友: existsRoom is set while the friend is in a room, which can then be entered.
 */
data class OnLineBean(
    val avatar: String? = "",
    val gender: Int? = 0,
    val existsRoom: ExistsRoom? = null
)

package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

/**
 * 推送公屏消息
 * type 消息类型; textContent 消息内容
 */
data class RoomPublicScreen(val type:Int, val textContent: String) : Serializable

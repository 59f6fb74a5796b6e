package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

/**
 * 自定义消息实体的用户
 */
data class PublicMsgUser(
    var uid: Long? = null, // 用户account

    var nick: String? = null, // 昵称

    var avatar: String? = null, // 头像

):Serializable

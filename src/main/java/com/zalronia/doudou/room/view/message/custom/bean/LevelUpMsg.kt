package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

/**
 * Level-up notice for one user; all fields are required, so a missing value must be filled before
 * construction, and levelType tells which level track it belongs to.
 */
data class LevelUpMsg(
    var uid: Long,  // 升级用户ID
    var nick: String,  // 用户昵称
    var avatar: String,  //用户头像
    var name: String,  //等级名称
    var url: String,  //等级图标
    var amount: Long,  //等级所需经验值
    var large: String,  //等级大标识图
    var notice: String,  //消息栏提示
    var background: String,  //通知栏背景
    var levelType: Int  //等级类型
) : Serializable

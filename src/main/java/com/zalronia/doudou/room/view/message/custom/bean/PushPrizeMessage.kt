package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

/**
 * 房间内推送中奖消息
 * 用户id
 * 用户昵称
 * 用户头像
 * 用户唯一号
 * 性别： 1男 2女
 * 礼物id
 * 礼物名称
 * 1普通礼物 2 幸运礼物 3大奖礼物
 * 礼物类型 3 道具礼物, 4 商城座驾礼物, 5 豆豆公爵礼物, 6 天使 ,7 恶魔
 * 礼物图
 * 中奖数量
 * 获得什么币的数量
 * 宝箱类型
 */
data class PushPrizeMessage(
    val roomId: Long? = null,
    val uid: Long? = null,
    val nick: String? = null,
    val avatar: String? = null,
    val userNo: Long? = null,
    val gender: Int? = null,
    val prizeId: Int?= null,
    val prizeName: String?= null,
    val prizeLevel: Int?= null,
    val prizeType: Int?= null,
    val prizeImgUrl: String?= null,
    val prizeNum: Int?= null,
    val platformValue: Int?= null,
    val boxType: Int?= null,
    val textContent: String? = null
):Serializable

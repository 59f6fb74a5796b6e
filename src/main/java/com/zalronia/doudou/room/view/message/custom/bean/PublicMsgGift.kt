/*
 * Mutable, serializable record of one gift in a custom public message, including its animation and
 * gift-wall image links.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class PublicMsgGift(
    var id: Int,//礼物id
    var giftName: String,//礼物名称
    var giftType: Int,//礼物类型
    var picUrl: String,//图标链接
    var price: Long,//礼物价格
    var giftNum: Int,//数量
    var animationUrl: String,
    var giftWallPicUrl: String
):Serializable

/*
 * Carries one prize award's user, room and prize details as a serializable FullServiceBanner.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

/**
 * Every property defaults to null, so a no-argument instance is valid; equality ignores inherited
 * state.
 */
data class PrizeBanner(
        val roomId:Long? = null,
        val uid:Long? = null,
        val nick:String? = null,
        val avatar:String? = null,
        val userNo:Long? = null,
        val gender:Int? = null,
        val prizeId:Int? = null,
        val prizeName:String? = null,
        val prizeLevel:Int? = null,
        val prizeType:Int? = null,
        val prizeImgUrl:String? = null,
        val prizeNum:Int? = null,
        val platformValue:Int? = null,
        val boxType:Int? = null
) : FullServiceBanner(), Serializable

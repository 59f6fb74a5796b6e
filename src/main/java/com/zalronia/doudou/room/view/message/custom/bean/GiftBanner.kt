/*
 * Being a data class, its equals, copy and toString cover only these six constructor properties,
 * not inherited FullServiceBanner fields.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class GiftBanner(
    var roomId: Long,
    val title: String,
    val gift: PublicMsgGift,
    val isWholeMic: Boolean,
    val sendGiftUser: PublicMsgUser,
    val receiveGiftUser: PublicMsgUser
) : FullServiceBanner(), Serializable

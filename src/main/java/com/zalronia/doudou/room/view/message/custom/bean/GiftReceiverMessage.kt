/*
 * Serializable record of a gift sent in a room to a list of receivers; only roomId is required,
 * and currentTime defaults to when the object is built.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class GiftReceiverMessage(
    var roomId: Long,
    var sender: PublicMsgUser? = null,
    var giftSource: Byte? = null,
    var currentTime: Long? = System.currentTimeMillis(),
    var gift: PublicMsgGift?=null,
    var reciverList: List<PublicMsgUser>? = null,
    var isWholeMic: Boolean = false
) : Serializable

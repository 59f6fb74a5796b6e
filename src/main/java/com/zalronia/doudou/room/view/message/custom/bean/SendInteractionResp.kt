/*
 * Mutable, serializable holder for one interaction: a sender, a list of receivers, three gifts,
 * two image strings, a count and a cost.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class SendInteractionResp(
    var interactionName:String,

    var senderUser: PublicMsgUser,
    var receiveList: List<PublicMsgUser>,
    var baseGift: PublicMsgGift,
    var compereMicGift: PublicMsgGift,
    var placeGift: PublicMsgGift,
    var background:String,
    var picUrl:String,
    var num:Int,
    var cost:Long
): Serializable

/*
 * Mutable, serializable holder for two users and a list of gifts.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class SendAllGIftPublicMsg(
    var targetUser: PublicMsgUser,
    var user: PublicMsgUser,
    var giftList: List<PublicMsgGift>
) : Serializable

/*
 * A gift message payload in which roomId is the only constructor argument without a default, so
 * callers must always supply it.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class GiftPrivateChatMsg(
    val gift: PublicMsgGiftDTO? = null,
    val sendGiftUser: PublicMsgUserDTO? = null,
    val textContent: String? = "",
    val additionalConfig: CustomConfigDTO? = null,
    val roomId: Long
) : Serializable

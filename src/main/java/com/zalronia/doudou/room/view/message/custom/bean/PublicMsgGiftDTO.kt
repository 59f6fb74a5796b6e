/*
 * Read-only gift record with a Long id and no animation or gift-wall links.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class PublicMsgGiftDTO(
    val id: Long,
    val giftName: String,
    val giftType: Int,
    val picUrl: String,
    val price: Long,
    val giftNum: Int
): Serializable

/*
 * Pairs a MicEventType, which CardUserAdapter uses to pick the row icon, with the row's text.
 */
package com.zalronia.doudou.room.adapter

import com.zalronia.doudou.room.enums.MicEventType

data class CardUserInfo(
    val type: MicEventType,
    val itemName: String,
)

/*
 * Pairs a MicEventType with the text shown for it in a card list.
 */
package com.zalronia.doudou.room.adapter

import com.zalronia.doudou.room.enums.MicEventType

data class CardMicInfo(
    val type: MicEventType,
    val itemName: String,
)

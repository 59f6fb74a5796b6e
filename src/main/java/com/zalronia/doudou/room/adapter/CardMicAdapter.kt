/*
 * Binds each CardMicInfo to an item_card_mic row and shows only its itemName; the type field plays
 * no part in drawing.
 */
package com.zalronia.doudou.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R

class CardMicAdapter(data: MutableList<CardMicInfo>) :
    BaseQuickAdapter<CardMicInfo, BaseViewHolder>(R.layout.item_card_mic, data) {
    override fun convert(holder: BaseViewHolder, item: CardMicInfo) {
        holder.setText(R.id.item_mic_tv, item.itemName)
    }
}

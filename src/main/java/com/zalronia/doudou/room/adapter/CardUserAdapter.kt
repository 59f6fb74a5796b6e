/*
 * Binds each CardUserInfo to an item_card_user row, with its itemName as the text and an icon
 * chosen from its MicEventType.
 */
package com.zalronia.doudou.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.room.enums.MicEventType

class CardUserAdapter(data: MutableList<CardUserInfo>) :
    BaseQuickAdapter<CardUserInfo, BaseViewHolder>(R.layout.item_card_user, data) {
    override fun convert(holder: BaseViewHolder, item: CardUserInfo) {
        holder.setText(R.id.item_car_user_tv, item.itemName)
        // Each branch picks one drawable, and the four admin-related types share the admin icon.
        when (item.type) {
            MicEventType.ROOM_TABOO -> {
                holder.setImageResource(R.id.item_car_user_iv, R.drawable.icon_room_mute)
            }
            MicEventType.ROOM_CLEAN_GIFT_VALUE -> {
                holder.setImageResource(R.id.item_car_user_iv, R.drawable.icon_room_clean)
            }
            MicEventType.ROOM_SET_SUPER_ADMIN, MicEventType.ROOM_SET_ADMIN, MicEventType.ROOM_CLEAN_ADMIN, MicEventType.ROOM_CLEAN_SUPER_ADMIN -> {
                holder.setImageResource(R.id.item_car_user_iv, R.drawable.icon_room_admin)
            }
            MicEventType.ROOM_BLACK -> {
                holder.setImageResource(R.id.item_car_user_iv, R.drawable.icon_room_add_black_list)
            }
            MicEventType.ROOM_KICK -> {
                holder.setImageResource(R.id.item_car_user_iv, R.drawable.icon_room_kick)
            }
            else -> {}
        }
    }
}

/*
 * Binds one row of the hourly ranking list. The row's position picks a medal image for the top
 * three or a printed rank number below them, and then the item's title, avatar and gap label are
 * filled in. Every branch sets both rank views, because a recycled holder may still carry an
 * earlier row's state.
 */
package com.zalronia.doudou.room.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.Hour

class RoomHourAdapter(data: MutableList<Hour>) : BaseQuickAdapter<Hour, BaseViewHolder>(R.layout.item_room_hour, data) {
    override fun convert(holder: BaseViewHolder, item: Hour) {
        // Rank comes from the holder position, not from the item, so the data list must already be
        // in rank order.
        when (holder.layoutPosition) {
            0 -> {
                holder.setGone(R.id.item_room_hour_num_iv, false)
                    .setGone(R.id.item_room_hour_num_tv, true)
                    .setImageResource(R.id.item_room_hour_num_iv, R.drawable.icon_room_list_first)
            }
            1 -> {
                holder.setGone(R.id.item_room_hour_num_iv, false)
                    .setGone(R.id.item_room_hour_num_tv, true)
                    .setImageResource(R.id.item_room_hour_num_iv, R.drawable.icon_room_list_second)
            }
            2 -> {
                holder.setGone(R.id.item_room_hour_num_iv, false)
                    .setGone(R.id.item_room_hour_num_tv, true)
                    .setImageResource(R.id.item_room_hour_num_iv, R.drawable.icon_room_list_third)
            }
            else -> {
                // Below the medals the rank is position plus one, e.g. position 3 shows "4".
                holder.setGone(R.id.item_room_hour_num_iv, true)
                    .setGone(R.id.item_room_hour_num_tv, false)
                    .setText(R.id.item_room_hour_num_tv, (holder.layoutPosition + 1).toString())
            }
        }
        holder.setText(R.id.item_room_hour_nike, item.title)
        // 头像
        if (StringUtils.isEmpty(item.avatar)) {
            // An empty or null avatar gets the waiting placeholder drawable instead of a loaded
            // image.
            holder.setImageResource(R.id.item_room_hour_riv, R.drawable.icon_room_place_wait)
        } else {
            item.avatar?.let { ImageLoadUtil.loadParamsImage(it, holder.getView(R.id.item_room_hour_riv), 44f) }
        }
        // The placeholder title marks an empty slot, which shows no gap label.
        if (item.title == "虚位以待") {
            holder.setGone(R.id.item_room_hour_gap, true)
        } else {
            holder.setGone(R.id.item_room_hour_gap, false)
            if (holder.layoutPosition == 0) {
                holder.setText(R.id.item_room_hour_gap, "小时榜 NO.1")
                    .setTextColorRes(R.id.item_room_hour_gap, R.color.c_ffdf64)
            } else {
                item.prevGapAmount?.let {
                    // Gaps under 100000 are printed as they are; larger ones are divided by
                    // 10000.0 and given the 万 suffix, e.g. 150000 becomes "15.0万".
                    if (it < 100000) {
                        holder.setText(R.id.item_room_hour_gap, "距上一名 $it")
                    } else {
                        holder.setText(R.id.item_room_hour_gap, "距上一名 ${it / 10000.0}万")
                    }
                }
                holder.setTextColorRes(R.id.item_room_hour_gap, R.color.c_f6f7f8)
            }
        }
    }
}

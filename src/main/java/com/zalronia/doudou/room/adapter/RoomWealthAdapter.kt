/*
 * Binds one row of the room wealth ranking. The holder position decides the rank styling: the top
 * three get a medal, a background image and a per-rank aperture colour, and later rows get a
 * printed number instead. Empty slots keep the rank styling but drop the badges and the score.
 * Filled rows show the rank score and a nested list of level badges.
 */
package com.zalronia.doudou.room.adapter

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.AvatarView
import com.zalronia.doudou.room.bean.RoomWealthRank

class RoomWealthAdapter(data: MutableList<RoomWealthRank>) : BaseQuickAdapter<RoomWealthRank, BaseViewHolder>(R.layout.item_room_wealth, data) {
    override fun convert(holder: BaseViewHolder, item: RoomWealthRank) {
        val riv = holder.getView<AvatarView>(R.id.item_room_wealth_riv)
        // Every branch sets both rank views, the background and the aperture, so a recycled holder
        // never keeps another rank's styling. Rank follows list order, not a field of the item.
        when (holder.layoutPosition) {
            0 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                    .setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false)
                    .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_first)
                    .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_first)
                riv.setAperture(1f, R.color.c_ffe47a)
            }
            1 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                    .setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false)
                    .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_second)
                    .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_second)
                riv.setAperture(1f, R.color.c_e0e0e0)
            }
            2 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                    .setGone(R.id.item_room_wealth_num_tv, true)
                    .setGone(R.id.item_room_wealth_bg, false)
                    .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_third)
                    .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_third)
                riv.setAperture(1f, R.color.c_e59257)
            }
            else -> {
                holder.setGone(R.id.item_room_wealth_num_iv, true)
                    .setGone(R.id.item_room_wealth_num_tv, false)
                    .setText(R.id.item_room_wealth_num_tv, (holder.layoutPosition + 1).toString())
                    .setGone(R.id.item_room_wealth_bg, true)
                // Rows below the top three pass 0f and white to setAperture, which undoes the
                // settings of a recycled medal row. The printed rank is position plus one, e.g.
                // position 5 shows "6".
                riv.setAperture(0f, R.color.c_white)
            }
        }
        holder.setText(R.id.item_room_wealth_nike, item.nick)
        // 头像
        if (StringUtils.isEmpty(item.avatar)) {
            // An empty or null avatar shows the waiting placeholder.
            riv.setAvatarImageResource(R.drawable.icon_room_place_wait)
        } else {
            item.avatar?.let { riv.setAvatar(it) }
        }
        // 性别
        item.gender?.toInt()?.let { ImageLoadUtil.loadImageSex(holder.getView(R.id.item_room_wealth_sex), it) }

        // "虚位以待" marks an empty slot with no level badges; its score labels are cleared.
        if (item.nick == "虚位以待") {
            holder.setGone(R.id.item_room_wealth_rv, true)
                .setText(R.id.item_room_wealth_end_top, "")
                .setText(R.id.item_room_wealth_end_bottom, "")
        } else {
            holder.setGone(R.id.item_room_wealth_rv, false)
                .setText(R.id.item_room_wealth_end_top, "财富值")
                .setText(R.id.item_room_wealth_end_bottom, "${item.rankScore}")

            // Badges go in charm-then-wealth order, the reverse of RoomOnlineAdapter. Each is
            // added only when its URL is non-empty, so the toString calls never see null.
            val list = ArrayList<String>()
            if (!StringUtils.isEmpty(item.level?.charm?.url)) {
                list.add(item.level?.charm?.url.toString())
            }
            if (!StringUtils.isEmpty(item.level?.wealth?.url)) {
                list.add(item.level?.wealth?.url.toString())
            }
            holder.getView<RecyclerView>(R.id.item_room_wealth_rv).adapter = RoomLevelAdapter(list)
        }
    }
}

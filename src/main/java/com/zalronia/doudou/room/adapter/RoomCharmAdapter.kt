/*
 * Binds one row of a room charm ranking list, reusing the item_room_wealth layout. The row's
 * layoutPosition picks the look: the first three rows get medal art, a background and a coloured
 * AvatarView aperture, while later rows show a plain number. Then the nick, avatar and gender are
 * set. Rows whose nick is "虚位以待" hide the level list; all other rows show the charm score and
 * build a RoomLevelAdapter from whichever level icon URLs are present.
 */
package com.zalronia.doudou.room.adapter

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.AvatarView
import com.zalronia.doudou.room.bean.RoomCharmRank

class RoomCharmAdapter(data: MutableList<RoomCharmRank>) : BaseQuickAdapter<RoomCharmRank, BaseViewHolder>(R.layout.item_room_wealth, data) {
    override fun convert(holder: BaseViewHolder, item: RoomCharmRank) {
        // The AvatarView is fetched once because the rank branch and the avatar step both use it.
        val view = holder.getView<AvatarView>(R.id.item_room_wealth_riv)
        // Rank comes from the row position, not from the item, so the list order itself must be
        // the ranking order.
        when (holder.layoutPosition) {
            0 -> {
                // Each top-three branch shows the medal image, hides the number text and shows the
                // background. Setting both states on every bind keeps a reused row from mixing two
                // looks.
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                        .setGone(R.id.item_room_wealth_num_tv, true)
                        .setGone(R.id.item_room_wealth_bg, false)
                        .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_first)
                        .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_first)
                // Top-three rows pass 1.0f and a medal colour to setAperture; later rows pass 0.0f
                // and white.
                view.setAperture(1.0f,R.color.c_ffe47a)
            }
            1 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                        .setGone(R.id.item_room_wealth_num_tv, true)
                        .setGone(R.id.item_room_wealth_bg, false)
                        .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_second)
                        .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_second)
                view.setAperture(1.0f,R.color.c_e0e0e0)
            }
            2 -> {
                holder.setGone(R.id.item_room_wealth_num_iv, false)
                        .setGone(R.id.item_room_wealth_num_tv, true)
                        .setGone(R.id.item_room_wealth_bg, false)
                        .setImageResource(R.id.item_room_wealth_bg, R.drawable.bg_room_third)
                        .setImageResource(R.id.item_room_wealth_num_iv, R.drawable.icon_room_list_third)
                view.setAperture(1.0f,R.color.c_e59257)
            }
            else -> {
                // From the fourth row on, the number is the position plus one. For example,
                // position 3 shows "4", and the medal and background are hidden.
                holder.setGone(R.id.item_room_wealth_num_iv, true)
                        .setGone(R.id.item_room_wealth_num_tv, false)
                        .setText(R.id.item_room_wealth_num_tv, (holder.layoutPosition + 1).toString())
                        .setGone(R.id.item_room_wealth_bg, true)
                view.setAperture(0.0f,R.color.c_white)

            }
        }

        holder.setText(R.id.item_room_wealth_nike, item.nick)
        // StringUtils.isEmpty treats null as empty, so a missing avatar gets the placeholder
        // drawable. The let in the other branch only unwraps the nullable value for setAvatar.
        if (StringUtils.isEmpty(item.avatar)) {
            view.setAvatarImageResource(R.drawable.icon_room_place_wait)
        } else {
            item.avatar?.let { view.setAvatar(it) }
        }
        // When gender is null, the sex icon is left unchanged.
        item.gender?.let { ImageLoadUtil.loadImageSex(holder.getView(R.id.item_room_wealth_sex), it) }

        // The row is matched by its exact nick text; a matching row hides the level list and skips
        // the score labels.
        if (item.nick == "虚位以待") {
            holder.setGone(R.id.item_room_wealth_rv, true)
        } else {
            holder.setGone(R.id.item_room_wealth_rv, false)
                    .setText(R.id.item_room_wealth_end_top, "魅力值")
                    .setText(R.id.item_room_wealth_end_bottom, item.rankScore.toString())

            // Holds at most two URLs, charm first and then wealth, adding each only when it is
            // non-empty.
            val list = ArrayList<String>()
            if (!StringUtils.isEmpty(item.level?.charm?.url)) {
                list.add(item.level?.charm?.url.toString())
            }
            if (!StringUtils.isEmpty(item.level?.wealth?.url)) {
                list.add(item.level?.wealth?.url.toString())
            }

            // A new RoomLevelAdapter is attached on every bind, so the nested list always shows
            // this item's icons.
            holder.getView<RecyclerView>(R.id.item_room_wealth_rv).adapter = RoomLevelAdapter(list)
        }

    }

}

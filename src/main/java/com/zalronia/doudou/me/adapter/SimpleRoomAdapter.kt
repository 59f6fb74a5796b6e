/*
 * Binds SimpleRoomInfo items to room cards that show the title, owner nick, ID, heat count, avatar
 * and a live badge, and groups the list by day with a date header. A row shows its header only
 * when its day differs from the row above. That is judged by comparing the yyyy-MM-dd strings of
 * this item's timestamp and the previous item's timestamp in the adapter's data. Whether
 * visitedTime or favoriteTime is used depends on which of the two is non-zero.
 */
package com.zalronia.doudou.me.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.TimeUtil
import com.zalronia.doudou.me.bean.SimpleRoomInfo

class SimpleRoomAdapter :
    BaseQuickAdapter<SimpleRoomInfo, BaseViewHolder>(R.layout.layout_simple_room) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SimpleRoomInfo) {
        // A zero visitedTime means the row is not a visit record, so the visit-date header logic
        // is skipped.
        if (item.visitedTime != 0L) {
            //可见足记录
            if (holder.layoutPosition == 0) {
                holder.setText(R.id.item_date, TimeUtil.getTimeShowString(item.visitedTime))
                holder.setGone(R.id.item_date,false)
            } else {
                // For example, if the previous item was visited at 09:00 and this one at 21:00 on
                // the same day, the strings match, so the header is hidden and both rows sit under
                // the earlier row's header. Grouping therefore holds only if same-day items are
                // adjacent in data.
                if (TimeUtils.millis2String(
                        data[holder.layoutPosition - 1].visitedTime,
                        "yyyy-MM-dd"
                    ) ==
                    TimeUtils.millis2String(item.visitedTime, "yyyy-MM-dd")
                ) {
                    holder.setGone(R.id.item_date,true)
                } else {
                    holder.setText(R.id.item_date, TimeUtil.getTimeShowString(item.visitedTime))
                    holder.setGone(R.id.item_date,false)
                }
            }
        }
        // This block runs after the visit block, so for an item with both timestamps set, the
        // favorite date decides the header.
        if (item.favoriteTime != 0L) {
            //收藏房间记录
            if (holder.layoutPosition == 0) {
                holder.setText(R.id.item_date, TimeUtil.getTimeShowString(item.favoriteTime))
                holder.setGone(R.id.item_date,false)
            } else {
                if (TimeUtils.millis2String(
                        data[holder.layoutPosition - 1].favoriteTime,
                        "yyyy-MM-dd"
                    ) ==
                    TimeUtils.millis2String(item.favoriteTime, "yyyy-MM-dd")
                ) {
                    holder.setGone(R.id.item_date,true)
                } else {
                    holder.setText(R.id.item_date, TimeUtil.getTimeShowString(item.favoriteTime))
                    holder.setGone(R.id.item_date,false)
                }
            }
        }

        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_owner_nick, "房主: ${item.nick}")
        holder.setText(R.id.tv_room_no, "ID${item.userNo}")
        holder.setText(R.id.tv_room_hot, item.heatNum.toString())
        val imageView: ImageView = holder.getView(R.id.iv_avatar)
        if (StringUtils.isEmpty(item.avatar)) {
            imageView.setImageResource(R.drawable.logo_def_white)
        } else {
            ImageLoadUtil.loadParamsImage(item.avatar, imageView, 64f)
        }
        //是不是正在直播中
        if (item.valid) {
            holder.setGone(R.id.iv_live, false)
        } else {
            holder.setGone(R.id.iv_live, true)
        }
    }
}

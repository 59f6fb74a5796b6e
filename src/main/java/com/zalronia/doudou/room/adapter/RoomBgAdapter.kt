/*
 * Binds one room-background choice. It shows the name and a preview image, and marks the
 * background as static or animated depending on whether it has an MP4. Box and in-use markers
 * appear only when the item is in use.
 */
package com.zalronia.doudou.room.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.RoomBgBean

class RoomBgAdapter(data: MutableList<RoomBgBean>) : BaseQuickAdapter<RoomBgBean, BaseViewHolder>(R.layout.item_room_bg, data) {
    override fun convert(holder: BaseViewHolder, item: RoomBgBean) {
        holder.setText(R.id.room_bg_name, item.name)
        // The preview is loaded at 110 by 172.
        ImageLoadUtil.loadParamsImage(item.icon, holder.getView(R.id.room_bg_iv), 110.0f, 172.0f)

        // An empty or null backgroundMp4 hides the MP4 marker and labels the item static on a blue
        // shape. Any other value shows the marker and labels it animated on a purple shape.
        if (StringUtils.isEmpty(item.backgroundMp4)) {
            holder.setGone(R.id.room_bg_mp4, true)
                    .setText(R.id.room_bg_state, "静态")
                    .setBackgroundResource(R.id.room_bg_state, R.drawable.shape_bg_blue_10)
        } else {
            holder.setGone(R.id.room_bg_mp4, false)
                    .setText(R.id.room_bg_state, "动态")
                    .setBackgroundResource(R.id.room_bg_state, R.drawable.shape_bg_purple_10)
        }

        // Both branches set every marker view, so a reused row never shows the in-use state of
        // another item.
        if (item.used) {
            holder.setGone(R.id.room_bg_box, false)
                    .setGone(R.id.room_bg_box, false)
                    .setGone(R.id.room_bg_ing, false)
        } else {
            holder.setGone(R.id.room_bg_box, true)
                    .setGone(R.id.room_bg_box, true)
                    .setGone(R.id.room_bg_ing, true)
        }
    }
}

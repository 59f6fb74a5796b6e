/*
 * Binds one row of a room visitor list from a RoomVisitorBean. The avatar is loaded at 56 dp, and
 * the nickname and sex icon are set. visitedTime is read as epoch milliseconds, turned into a Date
 * by TimeUtils and then into display text by TimeUtil.
 */
package com.zalronia.doudou.room.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.TimeUtil
import com.zalronia.doudou.room.bean.RoomVisitorBean

class RoomVisitorAdapter(data: MutableList<RoomVisitorBean>) : BaseQuickAdapter<RoomVisitorBean, BaseViewHolder>(R.layout.item_room_visitor, data) {
    override fun convert(holder: BaseViewHolder, item: RoomVisitorBean) {

        ImageLoadUtil.loadParamsImage(item.avatar.toString(), holder.getView(R.id.item_room_visitor_iv), 56f)
        holder.setText(R.id.item_room_visitor_tv, item.nick)
            .setText(R.id.item_room_visitor_time, TimeUtil.format(TimeUtils.millis2Date(item.visitedTime)))

        ImageLoadUtil.loadImageSex(holder.getView(R.id.item_room_visitor_sex), item.gender)
    }

}

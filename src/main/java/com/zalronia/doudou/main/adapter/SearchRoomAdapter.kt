/*
 * Binds search result rows into the item_room_list layout. Each row shows the room avatar, the
 * title, userNo with an ID prefix, the owner nickname with an owner prefix, and the heat count.
 */
package com.zalronia.doudou.main.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.main.bean.SearchRoomBean

class SearchRoomAdapter(data: MutableList<SearchRoomBean>) :
    BaseQuickAdapter<SearchRoomBean, BaseViewHolder>(R.layout.item_room_list, data) {

    override fun convert(holder: BaseViewHolder, item: SearchRoomBean) {
        // 头像
        if (StringUtils.isEmpty(item.avatar)) {
            // An empty avatar URL shows the bundled default logo. Otherwise the loader fetches the
            // avatar with the 62F argument.
            holder.setImageResource(R.id.item_room_list_room_avatar, R.drawable.logo_def_white)
        } else {
            ImageLoadUtil.loadParamsImage(
                item.avatar,
                holder.getView(R.id.item_room_list_room_avatar), 62F
            )
        }
        // 标题
        holder.setText(R.id.item_room_list_room_title, item.title)
            .setText(R.id.item_room_list_room_id, "ID：${item.userNo}")
            .setText(R.id.item_room_list_room_owner, "房主：${item.nick}")
            // 热度
            .setText(R.id.item_room_list_room_number, item.heatNum.toString())
    }
}

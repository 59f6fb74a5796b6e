/*
 * Shows a list of level badge image URLs and sizes each ImageView before loading, so a recycled
 * view never keeps the other width.
 */
package com.zalronia.doudou.room.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil

class RoomLevelAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_level, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // 前三项图标较窄
        if (holder.layoutPosition < 3) {
            var levelImage = holder.getView<ImageView>(R.id.iv_level)
            var params = levelImage.layoutParams
            params.width = SizeUtils.dp2px(34f)
            levelImage.layoutParams = params
            ImageLoadUtil.loadParamsNoImage(item, levelImage, 34f, 18f)
        } else {
            var levelImage = holder.getView<ImageView>(R.id.iv_level)
            var params = levelImage.layoutParams
            params.width = SizeUtils.dp2px(47f)
            levelImage.layoutParams = params
            ImageLoadUtil.loadParamsNoImage(item, levelImage, 47f, 18f)
        }
    }
}

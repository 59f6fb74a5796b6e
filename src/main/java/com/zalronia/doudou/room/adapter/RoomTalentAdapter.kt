/*
 * Shows talent badge images from URL strings and reuses the level item layout. Unlike
 * RoomLevelAdapter, it gives every position the same 47×18 dp size, with the width set on the
 * layout params before the image loads.
 */
package com.zalronia.doudou.room.adapter

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil

class RoomTalentAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_level, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        var levelImage = holder.getView<ImageView>(R.id.iv_level)
        var params = levelImage.layoutParams
        params.width = SizeUtils.dp2px(47f)
        levelImage.layoutParams = params
        ImageLoadUtil.loadParamsNoImage(item, levelImage, 47f, 18f)
    }
}

/*
 * Shows a list of level image strings, giving the first three positions a narrower image than the
 * rest.
 */
package com.zalronia.doudou.me.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class LevelAdapter (data: MutableList<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_level, data){
    override fun convert(holder: BaseViewHolder, item: String) {
        // Positions 0 to 2 get a 26 dp width and load at 26 by 18; position 3 onward gets 47 dp
        // and loads at 47 by 18. Both branches set the width, so a view recycled from position 0
        // to position 5 is widened again.
        if (holder.layoutPosition<3){
            val view = holder.getView<ImageView>(R.id.iv_level)
            val layoutParams = view.layoutParams
            layoutParams.width = SizeUtils.dp2px(26f)
            view.layoutParams = layoutParams
            ImageLoadUtil.loadParamsNoImage(item,view,26f,18f)
        }else {
            val view = holder.getView<ImageView>(R.id.iv_level)
            val layoutParams = view.layoutParams
            layoutParams.width = SizeUtils.dp2px(47f)
            view.layoutParams = layoutParams
            ImageLoadUtil.loadParamsNoImage(item,view,47f,18f)
        }
    }
}

/*
 * Binds each GiftItem into an item_gift_wall cell with its picture loaded at 68 by 68, its name
 * and its count.
 */
package com.zalronia.doudou.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.me.bean.GiftItem

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class GiftWallAdapter(data: MutableList<GiftItem>)
    :   BaseQuickAdapter<GiftItem, BaseViewHolder>(R.layout.item_gift_wall, data){

    override fun convert(holder: BaseViewHolder, item: GiftItem) {
        ImageLoadUtil.loadParamsNoImage(item.pic,holder.getView(R.id.item_iv_gift),68f,68f)
        // The count is prefixed with x, so a count of 3 shows as x3.
        holder.setText(R.id.item_tv_gift,item.name)
            .setText(R.id.item_tv_gift_num,"x"+item.count.toString())

    }
}

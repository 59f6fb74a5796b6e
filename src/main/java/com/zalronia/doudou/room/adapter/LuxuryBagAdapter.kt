/*
 * Binds NewUserPackItem entries to item_luxury_bag rows, showing the prize image, the name and a
 * count label.
 */
package com.zalronia.doudou.room.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.NewUserPackItem

class LuxuryBagAdapter(data: MutableList<NewUserPackItem>) : BaseQuickAdapter<NewUserPackItem, BaseViewHolder>(
    R.layout.item_luxury_bag, data){
    override fun convert(holder: BaseViewHolder, item: NewUserPackItem) {
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl, holder.getView<ImageView>(R.id.lucky_iv), 48f)
        holder.setText(R.id.item_name, item.prizeName)
        // A count of 3 shows "x3"; a count of zero or below writes an empty string, so a reused
        // row never keeps an earlier count.
        if (item.prizeCount > 0){
            holder.setText(R.id.item_num, "x${item.prizeCount}")
        }else{
            holder.setText(R.id.item_num, "")
        }
    }
}

/*
 * Binds each AdornNumBean into an item_adorn_num row, showing its prettyNo as text, the in-use
 * badge from status and the background from isSelect.
 */
package com.zalronia.doudou.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.me.bean.AdornNumBean

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class AdornNumAdapter(data: MutableList<AdornNumBean>)
    : BaseQuickAdapter<AdornNumBean, BaseViewHolder>(R.layout.item_adorn_num, data){

    override fun convert(holder: BaseViewHolder, item: AdornNumBean) {
        //是否为使用中状态
        when (item.status) {
            // Status 1 shows item_adorn_ing and 2 hides it. Any other status skips this step and
            // leaves the badge as the view last had it.
            1 -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, false)
            }
            2 -> {
                holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
                    .setGone(R.id.item_adorn_ing, true)
            }
        }

        //是否为选中状态
        if (item.isSelect) {
            // This runs after the status block, so isSelect alone decides the final item_adorn_bg
            // background.
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_box_grey_10)
        } else {
            holder.setBackgroundResource(R.id.item_adorn_bg, R.drawable.shape_bg_grey_10)
        }
        holder.setText(R.id.item_wave_num, item.prettyNo.toString())
    }

}

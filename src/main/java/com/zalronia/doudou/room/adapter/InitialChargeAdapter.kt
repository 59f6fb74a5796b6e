/*
 * Fills item_initial_charge rows from NewUserPackItem entries. Each row gets a title background
 * chosen by the adapter-wide type, a title label chosen by the item's prizeType, the prize image
 * and the prize name. Because one type value is shared by every row, the background choice applies
 * to the whole list rather than to single items.
 */
package com.zalronia.doudou.room.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.NewUserPackItem

class InitialChargeAdapter(data: MutableList<NewUserPackItem>) :
    BaseQuickAdapter<NewUserPackItem, BaseViewHolder>(R.layout.item_initial_charge, data) {
    /**
     * This value is read on every bind, and only 0, 1 and 2 select a background. A change shows on
     * a row only when that row is bound again.
     */
    var type = 0
    override fun convert(holder: BaseViewHolder, item: NewUserPackItem) {
        when (type) {
            0 -> {
                holder.setBackgroundResource(R.id.item_title, R.drawable.shape_bg_ffa96b_7)
            }
            1 -> {
                holder.setBackgroundResource(R.id.item_title, R.drawable.shape_bg_ff84ce_7)
            }
            2 -> {
                holder.setBackgroundResource(R.id.item_title, R.drawable.shape_bg_8d94ee_7)
            }
        }
        // prizeType values 1 through 10 each map to a fixed label; any other value sets no title
        // text.
        when (item.prizeType) {
            1 -> {
                holder.setText(R.id.item_title, "金豆")
            }
            2 -> {
                holder.setText(R.id.item_title, "礼物")
            }
            3 -> {
                holder.setText(R.id.item_title, "座驾")
            }
            4 -> {
                holder.setText(R.id.item_title, "头饰")
            }
            5 -> {
                holder.setText(R.id.item_title, "背景")
            }
            6 -> {
                holder.setText(R.id.item_title, "实物")
            }
            7 -> {
                holder.setText(R.id.item_title, "靓号")
            }
            8 -> {
                holder.setText(R.id.item_title, "活动货币")
            }
            9 -> {
                holder.setText(R.id.item_title, "随机靓号")
            }
            10 -> {
                holder.setText(R.id.item_title, "抽奖钥匙")
            }
        }
        // The image and name are set for every item, whatever its prizeType.
        ImageLoadUtil.loadParamsImage(
            item.prizeImgUrl, holder.getView<ImageView>(R.id.item_iv), 48f
        )
        holder.setText(R.id.item_name, item.prizeName)
    }
}

/*
 * Lists Label names as chips. The entry named exactly 个性标签 gets the add icon and a highlight
 * color, while every other label hides the icon and uses the plain text color.
 */
package com.zalronia.doudou.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.me.bean.Label

class TipsShowAdapter(data: MutableList<Label>) :
    BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_tips, data) {

    override fun convert(holder: BaseViewHolder, item: Label) {
        if (item.name == "个性标签") {
            holder.setGone(R.id.item_iv_tips_add, false)
                .setTextColorRes(R.id.item_tv_tip, R.color.c_6ac5cf)
        } else {
            holder.setGone(R.id.item_iv_tips_add, true)
                .setTextColorRes(R.id.item_tv_tip, R.color.c_5c6482)
        }
        holder.setText(R.id.item_tv_tip, item.name)
    }
}

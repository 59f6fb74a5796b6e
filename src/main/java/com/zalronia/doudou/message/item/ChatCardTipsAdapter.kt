/*
 * Lists a user card's Label items as rows of item_chat_card_tips, each row showing only the
 * label's name in its single text view.
 */
package com.zalronia.doudou.message.item

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.message.bean.Label

/** 用户资料卡 -> 标签 适配器 */
class ChatCardTipsAdapter(data: MutableList<Label>) :
    BaseQuickAdapter<Label, BaseViewHolder>(R.layout.item_chat_card_tips, data) {

  override fun convert(holder: BaseViewHolder, item: Label) {
    holder.setText(R.id.item_chat_card_tip, item.name)
  }
}

/*
 * Fills the shared item_room_manager row for a blocked user: avatar, nick, ID text, gender icon
 * and a button labelled with a remove text.
 */
package com.zalronia.doudou.me.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.me.bean.BlackBean

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class BlackManagerAdapter(data: MutableList<BlackBean>) :
    BaseQuickAdapter<BlackBean, BaseViewHolder>(R.layout.item_room_manager, data) {

    override fun convert(holder: BaseViewHolder, item: BlackBean) {
        holder.setText(R.id.item_manager_btn,"移除")
       // The avatar is loaded only when the string is non-empty; otherwise the load is skipped.
       if (!StringUtils.isEmpty(item.avatar)){
           ImageLoadUtil.loadParamsImage(item.avatar, holder.getView<ImageView>(R.id.item_manager_riv), 56f)
       }
       // The ID line is the literal ID followed by userNo, so userNo 1024 shows as ID1024.
       holder.setText(R.id.item_manager_nike,item.nick)
           .setText(R.id.item_manager_id,"ID${item.userNo}")
       ImageLoadUtil.loadImageSex(holder.getView(R.id.item_manager_sex), item.gender)

    }
}

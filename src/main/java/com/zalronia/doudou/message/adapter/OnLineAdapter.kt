/*
 * Binds online users into avatar rows. Each avatar gets its image, and a live icon is added only
 * when the user has an existing room.
 */
package com.zalronia.doudou.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.weight.AvatarView
import com.zalronia.doudou.login.bean.OnLineBean

class OnLineAdapter(data: MutableList<OnLineBean>) : BaseQuickAdapter<OnLineBean,BaseViewHolder>(R.layout.item_online,data) {

    override fun convert(holder: BaseViewHolder, item: OnLineBean) {
        val avatarView = holder.getView<AvatarView>(R.id.item_online)
        avatarView.setAvatar(item.avatar)
        // The !! operators throw NullPointerException if roomId, isPermitRoom or gender is null
        // while existsRoom is present.
        item.existsRoom?.let { avatarView.setLiveIcon(it.roomId!!,it.isPermitRoom!!,item.gender!!) }
    }

}

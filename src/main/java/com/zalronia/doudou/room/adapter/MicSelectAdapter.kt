/*
 * Lists seats from RoomMicInfo entries. Each seat is labelled by its position, and once it has a
 * userinfo the occupant's avatar is shown in place of the label.
 */
package com.zalronia.doudou.room.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.RoomMicInfo

class MicSelectAdapter(data: MutableList<RoomMicInfo>) : BaseQuickAdapter<RoomMicInfo, BaseViewHolder>(
    R.layout.item_mic_select, data){
    override fun convert(holder: BaseViewHolder, item: RoomMicInfo) {
        // The label number is layoutPosition plus one, so the first row reads 1.
        holder.setText(R.id.item_mic_index, "${holder.layoutPosition + 1}号麦")
        // Visibility is set in both branches, so each view's state always matches its current
        // item.
        if (item.userinfo == null){
            holder.setVisible(R.id.item_mic_index, true).setVisible(R.id.item_mic_iv, false)
        }else{
            holder.setVisible(R.id.item_mic_index, false).setVisible(R.id.item_mic_iv, true)
            ImageLoadUtil.loadParamsImage(item.userinfo?.avatar.toString(),
                holder.getView<ImageView>(R.id.item_mic_iv),76f)
        }
    }
}

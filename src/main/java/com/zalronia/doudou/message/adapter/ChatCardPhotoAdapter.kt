/*
 * Binds Photo items into a row of card photos where the item at adapter position 4 shows a tip
 * view instead of its image. Every other position loads the photo and shows the trailing view.
 */
package com.zalronia.doudou.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.message.bean.Photo

class ChatCardPhotoAdapter(data: MutableList<Photo>) :
    BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.item_chat_card_photo,data) {
    override fun convert(holder: BaseViewHolder, item: Photo) {
        // At position 4, the fifth row, the item's attach is never loaded. The tip is shown while
        // the photo and end_v are hidden; setGone(id, true) hides a view.
        if (holder.layoutPosition == 4){
            holder.setGone(R.id.item_chat_card_tip,false)
                .setGone(R.id.end_v,true)
                .setGone(R.id.item_chat_card_photo,true)
        }else{
            // Both branches set all three views, so a recycled holder never keeps the visibility
            // left by the other branch.
            holder.setGone(R.id.item_chat_card_tip,true)
                .setGone(R.id.item_chat_card_photo,false)
                .setGone(R.id.end_v,false)
            // Kotlin's toString on a null attach gives the text "null", which is then passed to
            // the loader.
            ImageLoadUtil.loadParamsImage(item.attach.toString() ,holder.getView<ImageView>(R.id.item_chat_card_photo),55f)
        }

    }
}

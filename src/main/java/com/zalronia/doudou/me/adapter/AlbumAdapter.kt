/*
 * Shows album photos. An entry flagged isAdd is the add-photo tile; every other entry shows its
 * attach image, a delete icon in edit mode and a review-state mask.
 */
package com.zalronia.doudou.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.login.bean.Annex

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class AlbumAdapter(data: MutableList<Annex>) :
    BaseQuickAdapter<Annex, BaseViewHolder>(R.layout.item_album, data) {

    private var isEditMode=false

    /**
     * Stores the mode and calls notifyDataSetChanged, so every visible row is rebound and shows or
     * hides its delete icon.
     */
    fun setEditMode(editMode: Boolean){
        isEditMode=editMode
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Annex) {
        if (item.isAdd){
            holder.setGone(R.id.album_iv_del,true)
                .setGone(R.id.album_mask,true)
                .setImageResource(R.id.album_iv, R.drawable.icon_circle_img_add)
        }else{
            if (isEditMode) holder.setGone(R.id.album_iv_del,false) else holder.setGone(R.id.album_iv_del,true)
            ImageLoadUtil.loadParamsImage(item.attach, holder.getView(R.id.album_iv),100f)
            // Status 0 shows the mask with an under-review text, 1 hides it, and 2 shows a
            // review-rejected text. Other values leave the mask untouched.
            when(item.status){
                0-> holder.setGone(R.id.album_mask,false).setText(R.id.album_mask,"审核中")
                1-> holder.setGone(R.id.album_mask,true)
                2-> holder.setGone(R.id.album_mask,false).setText(R.id.album_mask,"审核不通过")
            }
        }
    }
}

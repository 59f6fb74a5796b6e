/*
 * Binds each AnthologyBean to one item_anthology row in a RecyclerView, showing its title as text
 * and loading its picUrl image into the row's image view.
 */
package com.zalronia.doudou.teenagers.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.teenagers.bean.AnthologyBean

class AnthologyAdapter(data: MutableList<AnthologyBean>) :
    BaseQuickAdapter<AnthologyBean, BaseViewHolder>(R.layout.item_anthology, data) {

        /**
         * BaseQuickAdapter calls this for every row it binds, and rows are recycled, so both views
         * are set on every call.
         */
        override fun convert(holder: BaseViewHolder, item: AnthologyBean) {
            holder.setText(R.id.item_anthology_name, item.title)
            ImageLoadUtil.loadParamsImage(item.picUrl,holder.getView(R.id.item_anthology_iv), 165f)
        }

}

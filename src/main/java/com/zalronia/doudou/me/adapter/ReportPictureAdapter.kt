/*
 * Fills each picture cell from a string list, where the string is the image to load into
 * report_iv.
 */
package com.zalronia.doudou.me.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil

class ReportPictureAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_picture, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // An empty string stands for the add slot, so it shows the add icon instead of loading an
        // image.
        if (StringUtils.isEmpty(item)) {
            holder.setImageResource(R.id.report_iv, R.drawable.icon_circle_img_add)
        } else {
            ImageLoadUtil.loadParamsImage(item, holder.getView(R.id.report_iv), 100f)
        }
    }
}

/*
 * Binds one row of the user's prize record: the prize image, the name, the time and the count. The
 * time is split into a date line and a clock line.
 */
package com.zalronia.doudou.room.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.RecordBean

class RecordAdapter(data: MutableList<RecordBean>) : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_play_record, data) {
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        // 加载图片
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl, holder.getView(R.id.item_record_iv), 50.0f)

        // 设置数据
        holder.setText(R.id.item_record_name, item.prizeName)
                .setText(R.id.item_record_time, TimeUtils.millis2String(item.createTime, "yyyy.MM.dd\nHH:mm:ss"))

        // A count of 2 shows "x2"; zero or less blanks the field so a reused row does not keep an
        // old value.
        if (item.prizeNum > 0) {
            holder.setText(R.id.item_record_num, "x" + item.prizeNum)
        } else {
            holder.setText(R.id.item_record_num, "")
        }
    }
}

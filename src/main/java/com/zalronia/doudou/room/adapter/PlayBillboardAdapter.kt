/*
 * Binds one prize-record row in a billboard list. It loads the prize image and the winner's
 * avatar, sets the gender icon when one is known, and fills in the prize name, the time and the
 * count, using only the given holder and item.
 */
package com.zalronia.doudou.room.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.RecordBean

class PlayBillboardAdapter(data: MutableList<RecordBean>) : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_play_billboard, data) {
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        // 加载图片
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl, holder.getView(R.id.item_billboard_reward), 50.0f)
        // If userGeneralDTO or its avatar is null, toString() passes the text "null" to the image
        // loader.
        ImageLoadUtil.loadParamsImage(item.userGeneralDTO?.avatar.toString(), holder.getView(R.id.item_billboard_iv), 50.0f)

        item.userGeneralDTO?.gender?.let { ImageLoadUtil.loadImageSex(holder.getView(R.id.item_billboard_sex), it) }

        // 设置数据
        holder.setText(R.id.item_billboard_name, item.prizeName)
                .setText(R.id.item_billboard_time, TimeUtils.millis2String(item.createTime, "yyyy.MM.dd HH:mm:ss"))
        // A count of 3 shows "x3"; zero or less writes an empty string, so a reused row does not
        // keep an earlier count.
        if (item.prizeNum > 0) {
            holder.setText(R.id.item_billboard_num, "x" + item.prizeNum)
        } else {
            holder.setText(R.id.item_billboard_num, "")
        }
    }
}

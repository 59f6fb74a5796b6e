/*
 * Binds one prize in a reward result list. The value group is hidden first and shown again only
 * when the prize has an actualValue.
 */
package com.zalronia.doudou.room.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.PrizeBean

class RewardResultAdapter(data: MutableList<PrizeBean>) : BaseQuickAdapter<PrizeBean, BaseViewHolder>(R.layout.item_reward_result, data) {
    override fun convert(holder: BaseViewHolder, item: PrizeBean) {
        ImageLoadUtil.loadParamsImage(item.prizeImgUrl.toString(), holder.getView(R.id.item_reward_iv), 55.0f)
        holder.setText(R.id.item_reward_name, item.prizeName.toString())

        // Hiding the group first means a reused row that showed a value does not carry it over to
        // a prize without one.
        holder.setVisible(R.id.item_value, false)
        // When actualValue is set, the value, the count (for example "x5") and the group are shown
        // together.
        item.actualValue?.let {
            holder.setText(R.id.item_reward_value, item.actualValue.toString())
                    .setText(R.id.item_reward_num, "x" + item.prizeNum)
                    .setVisible(R.id.item_value, true)
        }
    }
}

/*
 * Binds each WalletPayBean into a recharge option showing the gold amount, the price, and a
 * background that marks the selected option.
 */
package com.zalronia.doudou.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.me.bean.WalletPayBean

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class RechargeAdapter(data: MutableList<WalletPayBean>) :
    BaseQuickAdapter<WalletPayBean, BaseViewHolder>(R.layout.item_recharge, data) {
    override fun convert(holder: BaseViewHolder, item: WalletPayBean) {
        // The price text is /￥ followed by money, so money 6 shows as /￥6.
        holder.setText(R.id.item_gold_num,item.chargeGoldNum.toString())
            .setText(R.id.item_gold_money,"/￥"+item.money)
        //是否为选中状态
        if (item.isSelect){
            holder.setBackgroundResource(R.id.item_root,R.drawable.bg_recharge_yes)
        }else{
            holder.setBackgroundResource(R.id.item_root,R.drawable.shape_bg_grey_26)
        }
    }
}

/*
 * Binds ChargeProd items to recharge options that show the gold amount and the price prefixed with
 * the yuan sign.
 */
package com.zalronia.doudou.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.me.bean.ChargeProd

class WalletPayAdapter(data: MutableList<ChargeProd>) :
    BaseQuickAdapter<ChargeProd, BaseViewHolder>(R.layout.item_wallet_pay, data) {
    override fun convert(holder: BaseViewHolder, item: ChargeProd) {
        if(item.prodDesc.isNullOrEmpty()){
            holder.setVisible(R.id.item_name,false)
        }else{
            holder.setText(R.id.item_name, item.prodDesc).setVisible(R.id.item_name,false)
        }
        // Both chargeGoldNum and money are shown as their plain toString text, with no rounding or
        // number formatting.
        holder.setText(R.id.item_gold_num, item.chargeGoldNum.toString())
            .setText(R.id.wallet_money, "￥${item.money}")
    }
}

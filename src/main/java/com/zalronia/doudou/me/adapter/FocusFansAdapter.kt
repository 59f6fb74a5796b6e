/*
 * Binds each FocusFansBean into a follow or fan row: an AvatarView with avatar, headwear and
 * live-room icon, then nick, gender icon, signature and a follow button styled by relation. The
 * scope field is passed to setHeadWear on each bind, so the avatar receives whatever value scope
 * holds at bind time.
 */
package com.zalronia.doudou.me.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.AvatarView
import com.zalronia.doudou.me.bean.FocusFansBean
import kotlinx.coroutines.CoroutineScope

/**
 * @Package      com.zalronia.doudou.me.adapter
 */
class FocusFansAdapter(data: MutableList<FocusFansBean>)
    : BaseQuickAdapter<FocusFansBean, BaseViewHolder>(R.layout.item_focus_fans, data) {

    var scope: CoroutineScope?=null

    override fun convert(holder: BaseViewHolder, item: FocusFansBean) {
        // When headwear is null, the ?. calls pass null for both pic and effect to setHeadWear.
        holder.getView<AvatarView>(R.id.item_avatar)
            .also {
                it.setAvatar(item.avatar)
                //是否有头饰物品
                it.setHeadWear(item.headwear?.pic, item.headwear?.effect, scope)
                // The live icon is hidden first; setLiveIcon is only called when existsRoom
                // is not null.
                it.setLiveGone(false)
                //用户处在语音房内时显示语音房状态
                item.existsRoom?.let { room ->
                    it.setLiveIcon(room.roomId, room.isPermitRoom, item.gender)
                }
            }

        holder.setText(R.id.item_nike,item.nick)
        ImageLoadUtil.loadImageSex(holder.getView(R.id.item_sex), item.gender)
        // A null or empty userDesc is replaced by a fixed greeting text.
        if (StringUtils.isEmpty(item.userDesc)){
            holder.setText(R.id.item_sign,  "我刚来不久，快来找我玩吧~")
        }else{
            holder.setText(R.id.item_sign,  item.userDesc)
        }

        //关系 0 +关注  1 已关注  2 互相关注 3回粉
        when(item.relation){
            // Relations 0 and 3 use white text on a dark blue or pink background, and 1 and 2 use
            // grey text on a grey background. Any other value leaves the button as it was.
            0->   holder.setText(R.id.item_focus,"关注")
                .setTextColorRes(R.id.item_focus, R.color.c_white)
                .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_dark_blue_12)
            1->   holder.setText(R.id.item_focus,"已关注")
                .setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)
            2->holder.setText(R.id.item_focus,"互相关注")
                .setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)
            3->holder.setText(R.id.item_focus,"回粉")
                .setTextColorRes(R.id.item_focus, R.color.c_white)
                .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_pink_12)
        }
    }

}

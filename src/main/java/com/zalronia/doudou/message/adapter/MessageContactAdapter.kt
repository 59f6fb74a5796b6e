/*
 * Binds contact rows from MessageContactBean: avatar with optional headwear and live badge,
 * nickname, gender icon, signature and a follow button. The button's label, colour and background
 * come from the relation code. The mType field decides whether that button is shown at all. The
 * scope field is handed to the avatar for headwear effects and must be set by the caller before
 * binding, or null is passed.
 */
package com.zalronia.doudou.message.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.AvatarView
import com.zalronia.doudou.message.bean.MessageContactBean
import kotlinx.coroutines.CoroutineScope

class MessageContactAdapter(data: MutableList<MessageContactBean>) : BaseQuickAdapter<MessageContactBean,BaseViewHolder>(R.layout.item_contact,data) {
    /**
     * Stays null until a caller assigns it; it is used only by setHeadWear.
     */
    var scope:CoroutineScope?=null
    /**
     * Only the value 1 hides the follow button; the default 0, null and any other value show it.
     */
    var mType:Int?=0;
    override fun convert(holder: BaseViewHolder, item: MessageContactBean) {
        val avatarView = holder.getView<AvatarView>(R.id.item_avatar)
        avatarView.setAvatar(item.avatar)
        // Headwear is applied only when the bean has one.
        item.headwear?.let { avatarView.setHeadWear(it.pic,it.effect,scope) }
        // The live badge is hidden before the room check because holders are reused.
        avatarView.setLiveGone(false)
        if (item.existsRoom != null) {
            // The live icon gets the room id, the permit flag and the gender.
            avatarView.setLiveIcon(item.existsRoom.roomId,item.existsRoom.isPermitRoom,item.gender)
        }
        holder.setText(R.id.item_nike, item.nick)
        ImageLoadUtil.loadImageSex(holder.getView(R.id.item_sex), item.gender)
        // StringUtils.isEmpty is true for both null and "", so either case gets the fixed
        // placeholder signature.
        if (StringUtils.isEmpty(item.userDesc)) {
            holder.setText(R.id.item_sign,"我刚来不久，快来找我玩吧~")
        } else {
            holder.setText(R.id.item_sign,item.userDesc)
        }
        // Codes 0 and 3 use white text on a coloured background, and codes 1 and 2 use grey text
        // on grey. Any other value matches no branch and sets nothing on the button.
        when(item.relation){
            0->{ //未关注
                holder.setText(R.id.item_focus,"关注")
                    .setTextColorRes(R.id.item_focus,R.color.c_white)
                    .setBackgroundResource(R.id.item_focus,R.drawable.shape_bg_dark_blue_12)
            }
            1->{   //关注
                holder.setText(R.id.item_focus,"已关注")
                    .setTextColorRes(R.id.item_focus,R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus,R.drawable.shape_bg_grey_12)
            }
            2->{  // 互相关注
                holder.setText(R.id.item_focus,"互相关注")
                    .setTextColorRes(R.id.item_focus,R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus,R.drawable.shape_bg_grey_12)
            }
            3->{  //回关
                holder.setText(R.id.item_focus,"回粉")
                    .setTextColorRes(R.id.item_focus,R.color.c_white)
                    .setBackgroundResource(R.id.item_focus,R.drawable.shape_bg_pink_12)
            }
        }

        //是否显示关注按钮
        if(mType==1){
            // A value of 1 hides the follow button; both branches set it so recycled rows are
            // correct.
            holder.setGone(R.id.item_focus,true)
        }else{
            holder.setGone(R.id.item_focus,false)
        }
    }

}

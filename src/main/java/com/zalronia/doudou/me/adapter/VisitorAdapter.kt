/*
 * Binds VisitorBean rows showing an avatar with optional headwear and live icon, the nick, a row
 * of level badges, a visit time line and a follow-state button. The type field picks the wording
 * of the time line. The scope field is passed on to AvatarView.setHeadWear.
 */
package com.zalronia.doudou.me.adapter

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.TimeUtil
import com.zalronia.doudou.base.weight.AvatarView
import com.zalronia.doudou.me.bean.VisitorBean
import kotlinx.coroutines.CoroutineScope

class VisitorAdapter(data: MutableList<VisitorBean>) :
    BaseQuickAdapter<VisitorBean, BaseViewHolder>(R.layout.item_visitor, data) {
    /**
     * This is handed to AvatarView.setHeadWear and stays null unless a caller sets it before rows
     * are bound.
     */
    var scope: CoroutineScope? = null
    //1访客   2谁看过我
    var type: Int?=1
    override fun convert(holder: BaseViewHolder, item: VisitorBean) {
        val avatarView = holder.getView<AvatarView>(R.id.item_avatar)
        avatarView.setAvatar(item.avatar)
        item.headwear?.let {
            avatarView.setHeadWear(it.pic, it.effect, scope)
        }

        avatarView.setLiveGone(false)
        val existsRoom = item.existsRoom
        existsRoom?.let { avatarView.setLiveIcon(it.roomId, it.isPermitRoom,item.gender) }

        holder.setText(R.id.item_nike, item.nick)
        // Only the wealth, charm and exper badges with a non-empty url are kept, in that order, so
        // a row shows zero to three badges. A new LevelAdapter is set on every bind.
        val levels = mutableListOf<String?>()
        if (!StringUtils.isEmpty(item.level.wealth.url)) {
            levels.add(item.level.wealth.url)
        }
        if (!StringUtils.isEmpty(item.level.charm.url)) {
            levels.add(item.level.charm.url)
        }
        if (!StringUtils.isEmpty(item.level.exper.url)) {
            levels.add(item.level.exper.url)
        }
        val rvLevel = holder.getView<RecyclerView>(R.id.item_rv_level)
        rvLevel.adapter = LevelAdapter(levels as MutableList<String>)
        // Any value other than 2, including null, gets the 看过TA wording; only 2 gets 来看过我.
        if(type!=2){
            holder.setText(
                R.id.item_time,
                TimeUtil.getTimeShowNoDay(item.visitedTime,false)+"看过TA"
            )
        }else{
            holder.setText(
                R.id.item_time,
                TimeUtil.getTimeShowNoDay(item.visitedTime,false)+"来看过我"
            )
        }
        // Relations 0 and 3 get white text on a dark blue or pink background, while 1 and 2 share
        // grey text on a grey background.
        when (item.relation) {
            //未关注
            0 -> {
                holder.setText(R.id.item_focus, "关注")
                    .setTextColorRes(R.id.item_focus, R.color.c_white)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_dark_blue_12)
            }
            //已关注
            1 -> {
                holder.setText(R.id.item_focus, "已关注")
                    .setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)
            }
            //互相关注
            2 -> {
                holder.setText(R.id.item_focus, "互相关注")
                    .setTextColorRes(R.id.item_focus, R.color.c_8d8d8d)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_grey_12)
            }
            //回粉
            3 -> {
                holder.setText(R.id.item_focus, "回粉")
                    .setTextColorRes(R.id.item_focus, R.color.c_white)
                    .setBackgroundResource(R.id.item_focus, R.drawable.shape_bg_pink_12)
            }
        }
    }
}

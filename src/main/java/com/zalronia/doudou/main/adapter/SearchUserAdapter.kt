/*
 * Binds each SearchUserBean into an item_user_list row. The avatar falls back to the default logo
 * when its URL is empty, and headwear and the live icon are layered onto the same AvatarView.
 * Name, "ID" number, gender icon and a row of level badge images fill the rest. The optional scope
 * is passed into every headwear call, so a caller that needs it should assign it before rows are
 * bound.
 */
package com.zalronia.doudou.main.adapter

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.AvatarView
import com.zalronia.doudou.main.bean.SearchUserBean
import com.zalronia.doudou.me.adapter.LevelAdapter

import kotlinx.coroutines.CoroutineScope

class SearchUserAdapter(data: MutableList<SearchUserBean>) : BaseQuickAdapter<SearchUserBean, BaseViewHolder>(
    R.layout.item_user_list, data){

    /**
     * Stays null unless a caller sets it, in which case each setHeadWear call receives null.
     */
    var scope: CoroutineScope? = null

    override fun convert(helper: BaseViewHolder, item: SearchUserBean) {
        val avatarView:AvatarView = helper.getView(R.id.item_user_list_user_avatar)
        if (StringUtils.isEmpty(item.avatar)) {
            avatarView.setAvatarImageResource(R.drawable.logo_def_white)
        } else {
            avatarView.setAvatar(item.avatar)
        }
        // Headwear is set on every bind (none hides it), so a recycled view drops an earlier user's.
        avatarView.setHeadWear(item.headwear?.pic, item.headwear?.effect, scope)
        // This runs on every bind, while setLiveIcon runs only when existsRoom is non-null.
        avatarView.setLiveGone(false)
        item.existsRoom?.run {
            avatarView.setLiveIcon(this.roomId, this.isPermitRoom, item.gender)
        }
        helper.setText(R.id.item_user_list_user_name, item.nick)
            .setText(R.id.item_user_list_room_id, "ID ${item.userNo}")

        ImageLoadUtil.loadImageSex(helper.getView(R.id.item_user_list_user_sex), item.gender)
        // Badge URLs are gathered in wealth, charm, experience order and empty ones are skipped.
        // For example, a user with only charm and experience URLs gets a two-entry list.
        val list = arrayListOf<String>()

        if (!StringUtils.isEmpty(item.level.wealth.url)) {
            list.add(item.level.wealth.url)
        }
        if (!StringUtils.isEmpty(item.level.charm.url)) {
            list.add(item.level.charm.url)
        }
        if (!StringUtils.isEmpty(item.level.exper.url)) {
            list.add(item.level.exper.url)
        }
        // A fresh LevelAdapter is built on each bind instead of updating the old one, so a
        // recycled row shows only this user's badges.
        helper.getView<RecyclerView>(R.id.item_user_list_user_rv).adapter =
            LevelAdapter(list)
    }
}

/*
 * Binds rows of the room's online member list. Avatar and nickname come straight from the member,
 * while headwear, sex icon and level badges come from a JSON object stored under "userRoomMember"
 * in the member's extension map and parsed with Gson. The power and mic labels show only when they
 * are non-empty.
 */
package com.zalronia.doudou.room.adapter

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.weight.AvatarView
import com.zalronia.doudou.room.bean.RoomMemberGet
import com.zalronia.doudou.room.bean.RoomOnlineBean

import kotlinx.coroutines.CoroutineScope

class RoomOnlineAdapter(data: MutableList<RoomOnlineBean>) : BaseQuickAdapter<RoomOnlineBean, BaseViewHolder>(R.layout.item_room_online, data) {
    /**
     * Coroutine scope handed to AvatarView.setHeadWear on each bind; it may be null.
     */
    var scope: CoroutineScope? = null

    override fun convert(holder: BaseViewHolder, item: RoomOnlineBean) {

        // 头像
        if (StringUtils.isEmpty(item.member.avatar)) {
            holder.getView<AvatarView>(R.id.room_online_avatar).setAvatarImageResource(R.drawable.logo_def_black)
        } else {
            holder.getView<AvatarView>(R.id.room_online_avatar).setAvatar(item.member.avatar)
        }
        // 昵称
        holder.setText(R.id.room_online_nike, item.member.nick)
        // 其他参数KV实际对象
        holder.getView<AvatarView>(R.id.room_online_avatar).setHeadWear(null, null, scope)
        holder.setImageDrawable(R.id.room_online_sex, null)
        holder.getView<RecyclerView>(R.id.room_online_rv).adapter = null
        if (item.member.extension != null) {
            try {
                val gson = Gson()
                // A missing key turns into the string "null", which Gson parses to null, so the
                // check below skips the row's extras.
                val roomMemberGet = gson.fromJson(item.member.extension["userRoomMember"].toString(), RoomMemberGet::class.java)
                if (roomMemberGet != null) {
                    // 加载头饰
                    holder.getView<AvatarView>(R.id.room_online_avatar).setHeadWear(roomMemberGet.headwear?.pic, roomMemberGet.headwear?.effect, scope)
                    // 性别
                    ImageLoadUtil.loadImageSex(holder.getView(R.id.room_online_sex), roomMemberGet.gender)
                    // 等级
                    // 富豪等级 魅力等级
                    val list = ArrayList<String>()
                    // Badges go in wealth-then-charm order, each only if its URL is non-empty; an
                    // empty list still replaces the old adapter.
                    if (!StringUtils.isEmpty(roomMemberGet.level.wealth.url)) {
                        list.add(roomMemberGet.level.wealth.url)
                    }
                    if (!StringUtils.isEmpty(roomMemberGet.level.charm.url)) {
                        list.add(roomMemberGet.level.charm.url)
                    }
                    holder.getView<RecyclerView>(R.id.room_online_rv).adapter = RoomLevelAdapter(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Power and mic labels are hidden when empty or null and shown with their text otherwise.
        if (StringUtils.isEmpty(item.power)) {
            holder.setGone(R.id.room_online_power, true)
        } else {
            holder.setText(R.id.room_online_power, item.power)
                .setGone(R.id.room_online_power, false)
        }

        if (StringUtils.isEmpty(item.micNum)) {
            holder.setGone(R.id.room_online_mic, true)
        } else {
            holder.setText(R.id.room_online_mic, item.micNum)
                .setGone(R.id.room_online_mic, false)
        }
    }
}

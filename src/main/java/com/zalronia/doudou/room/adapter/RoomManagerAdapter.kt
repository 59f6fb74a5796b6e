/*
 * Binds rows of a room member list whose action button changes with the adapter's type: revoking a
 * manager role, removing a member, or lifting a mute. In the role mode the button's visibility
 * also depends on the current user's role, read from RoomManager.roomInitData. Avatar, nickname,
 * ID and sex icon are bound the same way in every mode.
 */
package com.zalronia.doudou.room.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.bean.RoomManagerBean
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager

class RoomManagerAdapter(data: MutableList<RoomManagerBean>) : BaseQuickAdapter<RoomManagerBean, BaseViewHolder>(R.layout.item_room_manager, data) {
    /**
     * Mode selector read on each bind: 0 for the role list, 1 for removal, 2 for unmuting. Null or
     * any other value leaves the button text untouched.
     */
    var type: Int? = 0

    override fun convert(holder: BaseViewHolder, item: RoomManagerBean) {
        when (type) {
            0 -> {
                // Any role other than ordinary manager is labelled as a super manager revocation.
                if (UserRole.getUserRole(item.role) == UserRole.MANAGER) {
                    // 普通管理员
                    holder.setText(R.id.item_manager_btn, "取消管理员")
                } else {
                    // 是超级管理员则取消超级管理员职务
                    holder.setText(R.id.item_manager_btn, "取消超级管理员")
                }
                // A creator sees the button on every row, a super manager only on ordinary
                // managers' rows, and any other role sees none.
                if (UserRole.getUserRole(RoomManager.roomInitData?.role) == UserRole.CREATOR) {
                    holder.setGone(R.id.item_manager_btn, false)
                } else {
                    if (UserRole.getUserRole(RoomManager.roomInitData?.role) == UserRole.SUPER_MANAGER) {
                        if (UserRole.getUserRole(item.role) == UserRole.MANAGER) {
                            holder.setGone(R.id.item_manager_btn, false)
                        } else {
                            // 超级管理员不能取消超级管理员
                            holder.setGone(R.id.item_manager_btn, true)
                        }
                    } else {
                        holder.setGone(R.id.item_manager_btn, true)
                    }
                }
            }
            1 -> {
                holder.setText(R.id.item_manager_btn, "移除")
            }
            2 -> {
                holder.setText(R.id.item_manager_btn, "取消禁言")
            }
        }
        // 头像
        if (!StringUtils.isEmpty(item.avatar)) {
            ImageLoadUtil.loadParamsImage(item.avatar, holder.getView(R.id.item_manager_riv), 56f)
        } else {
            // Clearing the drawable stops a recycled row from showing the previous member's
            // avatar.
            holder.setImageDrawable(R.id.item_manager_riv, null)
        }
        // 昵称
        holder.setText(R.id.item_manager_nike, item.nick)
            .setText(R.id.item_manager_id, "ID" + item.userNo)
        ImageLoadUtil.loadImageSex(holder.getView(R.id.item_manager_sex), item.gender)
    }
}

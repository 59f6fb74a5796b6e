/*
 * Extension on RoomVM that saves edited room profile fields through RoomRepository, then copies
 * the changes into RoomVM's live values and RoomManager's cached room data. Confirmation toasts
 * are shown along the way. All of this runs after the repository call returns, so a throw there
 * skips every local update.
 */
package com.zalronia.doudou.room.vm

import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.base.util.DESUtil
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.net.RoomRepository

suspend fun RoomVM.roomUpdateRequest(
    roomId: Long,
    avatar: String?,
    title: String?,
    roomDesc: String?,
    introduction: String?,
    backPic: String?,
    roomPwd: String?
) {
    RoomRepository.roomUpdate(
        roomId, avatar, title, roomDesc, introduction, backPic, roomPwd
    )
    // StringUtils.isEmpty treats null and "" alike, so an omitted field leaves local state
    // untouched.
    if (!StringUtils.isEmpty(avatar)) {
        this.roomAvatar.value = avatar
    }
    if (!StringUtils.isEmpty(title)) {
        ToastUtils.show("资料审核中，通过后其他用户可查看")
    }
    if (!StringUtils.isEmpty(roomPwd)) {
        ToastUtils.show("修改成功")
        // A non-empty new password marks the cached room as locked.
        RoomManager.roomInitData?.isLocked = true
        // Needed for the smart cast, because the compiler cannot tell that isEmpty already ruled
        // out null.
        if (roomPwd != null) {
            // the cached room data keeps the password encrypted
            RoomManager.roomInitData?.roomPwd = DESUtil.DESAndBase64(roomPwd)
        }
        modifyPw.value = roomPwd
    }
    if (!StringUtils.isEmpty(roomDesc)) {
        ToastUtils.show("修改成功")
        // modifyDesc is cleared here rather than set to roomDesc.
        modifyDesc.value = ""
    }
}

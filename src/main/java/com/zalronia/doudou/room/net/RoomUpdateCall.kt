/*
 * Sends edited room details to the room API, first running a non-empty password through
 * DESUtil.DESAndBase64, while the other fields pass through unchanged.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData
import com.zalronia.doudou.base.util.DESUtil

internal class RoomUpdateCall(
    private val roomPwd: String?, private val roomId: Long,
    private val avatar: String?, private val title: String?, private val roomDesc: String?,
    private val introduction: String?, private val backPic: String?
) {
    suspend operator fun invoke(): ResponseData<String> {
        // null keeps the password unchanged, empty clears it, anything else is sent encrypted
        val pwd = roomPwd?.let { if (it.isEmpty()) "" else DESUtil.DESAndBase64(it) }
        // The password is the first constructor parameter but the last argument here, so keep this
        // order matched to roomUpdate when adding fields.
        return RoomRepository.apiRoom.roomUpdate(roomId, avatar, title, roomDesc, introduction, backPic, pwd)
    }
}

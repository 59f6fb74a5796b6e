/*
 * Shows a toast naming the user, with one text when the kick succeeded and another when it failed.
 */
package com.zalronia.doudou.room.fragment

import com.hjq.toast.ToastUtils

internal class KickRoomResultCallback(private val userId: Long): (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            ToastUtils.show("已将用户 $userId 踢出房间！")
        } else {
            ToastUtils.show("未知错误，用户 $userId 踢出房间失败！")
        }
    }

}

/*
 * Error callback for room updates that toasts an avatar failure notice when an avatar was given,
 * then the error message.
 */
package com.zalronia.doudou.room.vm

import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils

class RoomUpdateErrorHandler(val avatar: String?) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (!StringUtils.isEmpty(avatar)) {
            ToastUtils.show("房间头像修改失败了")
        }
        // A null message becomes the text "null".
        ToastUtils.show(it.message.toString())
    }

}

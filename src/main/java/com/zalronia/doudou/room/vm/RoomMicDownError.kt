/*
 * Error handler that toasts a failed mic-down call's message; a null message shows as "null".
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object RoomMicDownError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show(it.message.toString())
    }

}

/*
 * Error callback that toasts the message of a failed background change.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object SetRoomBgErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show(it.message.toString())
    }
}

/*
 * Toasts the failure's message with no prefix; a null message shows as "null".
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object GetRoomBgListErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show(it.message.toString())
    }
}

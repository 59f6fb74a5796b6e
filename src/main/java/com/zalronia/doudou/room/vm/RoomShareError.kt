/*
 * Error handler that toasts the throwable's message after a fixed text prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object RoomShareError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("roomVisitorList ${it.message}")
    }

}

/*
 * Handles a getRoomDetail failure by toasting its message behind a "getRoomDetail" prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object GetRoomDetailErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("getRoomDetail ${it.message}")
    }
}

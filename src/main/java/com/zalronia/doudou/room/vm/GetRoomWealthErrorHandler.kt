/*
 * Handles a getRoomWealth failure by toasting its message behind a "getRoomWealth" prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object GetRoomWealthErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("getRoomWealth ${it.message}")
    }
}

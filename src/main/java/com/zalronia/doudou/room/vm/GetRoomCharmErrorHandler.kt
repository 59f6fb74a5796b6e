/*
 * Handles a getRoomCharm failure by toasting its message behind a "getRoomCharm" prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object GetRoomCharmErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("getRoomCharm ${it.message}")
    }
}

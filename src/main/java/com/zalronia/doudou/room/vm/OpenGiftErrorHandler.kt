/*
 * Handles an openGift failure by toasting its message behind an "openGift" prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object OpenGiftErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("openGift ${it.message}")
    }
}

/*
 * Handles a closeGift failure by toasting its message behind a "closeGift" prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object CloseGiftErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("closeGift ${it.message}")
    }
}

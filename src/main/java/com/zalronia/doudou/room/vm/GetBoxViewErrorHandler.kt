/*
 * Handles a getBoxView failure by toasting its message behind a "getBoxView" prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object GetBoxViewErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("getBoxView ${it.message}")
    }
}

/*
 * Handles a getNewUserPack failure by toasting its message behind a "getNewUserPack" prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object GetNewUserPackErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("getNewUserPack ${it.message}")
    }
}

/*
 * Handles a getNotice failure by toasting its message behind a "getNotice" prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object GetNoticeErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("getNotice ${it.message}")
    }
}

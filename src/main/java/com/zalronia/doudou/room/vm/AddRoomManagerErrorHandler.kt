/*
 * Toasts only the raw error message; a null message shows as the text null.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object AddRoomManagerErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    ToastUtils.show(it.message.toString())
  }
}

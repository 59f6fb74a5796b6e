/*
 * Toasts the bare error message, or the text null when there is none.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object AddRoomSuperManagerErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    ToastUtils.show(it.message.toString())
  }
}

/*
 * Toasts the bare error message; a null message appears as the text null.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object CleanScreenErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    ToastUtils.show(it.message.toString())
  }
}

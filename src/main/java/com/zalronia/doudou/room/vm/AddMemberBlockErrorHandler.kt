/*
 * Shows a failed member block as a toast with the error message.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object AddMemberBlockErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    ToastUtils.show("addMemberBlock ${it.message}")
  }
}

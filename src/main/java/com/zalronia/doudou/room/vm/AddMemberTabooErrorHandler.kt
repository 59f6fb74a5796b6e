/*
 * Shows a failed addMemberTaboo call as a toast with its message.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object AddMemberTabooErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    ToastUtils.show("addMemberTaboo ${it.message}")
  }
}

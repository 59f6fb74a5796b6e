/*
 * Shows a failed gift clean as a toast labelled cleanGift, with the message.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object CleanGiftErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    ToastUtils.show("cleanGift ${it.message}")
  }
}

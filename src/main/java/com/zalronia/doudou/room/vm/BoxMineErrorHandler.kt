/*
 * Shows a failure as a toast labelled boxRecordList, followed by the error message.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object BoxMineErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    ToastUtils.show("boxRecordList ${it.message}")
  }
}

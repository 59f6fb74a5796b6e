/*
 * Shows the error message as a toast when adding a room favorite fails.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object AddRoomFavoriteErrorHandler : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    ToastUtils.show("addRoomFavorite ${it.message}")
  }
}

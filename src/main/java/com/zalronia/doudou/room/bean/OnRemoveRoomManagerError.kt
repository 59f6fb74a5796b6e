/*
 * Toasts the bare error message; a null message shows as "null".
 */
package com.zalronia.doudou.room.bean

import com.hjq.toast.ToastUtils

fun onRemoveRoomManagerError(it: Throwable) {
    ToastUtils.show(it.message.toString())
}

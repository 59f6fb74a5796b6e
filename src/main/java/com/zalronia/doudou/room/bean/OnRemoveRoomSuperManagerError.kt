/*
 * Shows a toast prefixed "removeRoomSuperManager " followed by the error's message.
 */
package com.zalronia.doudou.room.bean

import com.hjq.toast.ToastUtils

fun onRemoveRoomSuperManagerError(it: Throwable) {
    ToastUtils.show("removeRoomSuperManager "+it.message)
}

/*
 * Toasts with the "roomMemberCard " prefix, then passes false to block to report failure.
 */
package com.zalronia.doudou.room.bean

import com.hjq.toast.ToastUtils

fun onRoomMemberGetError(it: Throwable, block: (Boolean) -> Unit) {
    ToastUtils.show("roomMemberCard "+it.message)
    block(false)
}

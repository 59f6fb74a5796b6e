/*
 * Shows a toast prefixed "roomMemberCard " followed by the error's message.
 */
package com.zalronia.doudou.room.bean

import com.hjq.toast.ToastUtils

fun onRoomMemberCardError(it: Throwable) {
    ToastUtils.show("roomMemberCard "+it.message)
}

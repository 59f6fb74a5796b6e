/*
 * Shows a toast prefixed "removeMemberBlock " followed by the error's message.
 */
package com.zalronia.doudou.room.bean

import com.hjq.toast.ToastUtils

fun onRemoveMemberBlockError(it: Throwable) {
    ToastUtils.show("removeMemberBlock "+it.message)
}

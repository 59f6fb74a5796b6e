/*
 * Shows a toast prefixed "removeMemberTaboo " followed by the throwable's message.
 */
package com.zalronia.doudou.room.bean

import com.hjq.toast.ToastUtils

fun onRemoveMemberTabooError(it: Throwable) {
    ToastUtils.show("removeMemberTaboo "+it.message)
}

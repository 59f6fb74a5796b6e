/*
 * Shows a follow-success toast; MicOptionHandler passes it to addFocus as the callback.
 */
package com.zalronia.doudou.room.fragment

import com.hjq.toast.ToastUtils

internal object FollowSuccessToast : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        ToastUtils.show("关注成功")
    }
}

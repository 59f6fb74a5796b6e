/*
 * Handles a guildMember failure by toasting its message behind a "guildMember" prefix.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils

object GuildMemberErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ToastUtils.show("guildMember ${it.message}")
    }
}

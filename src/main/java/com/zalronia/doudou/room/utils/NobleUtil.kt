package com.zalronia.doudou.room.utils

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * Reads a noble (VIP) resource entry such as "vip_android_bubble" from a chat room member's
 * extension, or from the sender extension a chat room message carries; null when absent.
 */
object NobleUtil {

    @JvmStatic
    fun getLevel(key: String, member: ChatRoomMember?): String? {
        // Values of any type come back as their string form, a number 3 as "3". A missing member,
        // extension or key gives null.
        return member?.extension?.get(key)?.toString()
    }

    @JvmStatic
    fun getLevel(key: String, message: ChatRoomMessage?): String? {
        return message?.chatRoomMessageExtension?.senderExtension?.get(key)?.toString()
    }
}

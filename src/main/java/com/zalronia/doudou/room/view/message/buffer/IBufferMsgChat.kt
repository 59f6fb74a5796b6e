package com.zalronia.doudou.room.view.message.buffer

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * A buffer that collects chat room messages and hands them on in batches once play() has started
 * it, until release().
 */
interface IBufferMsgChat {
    fun play()

    fun addChat(chatMsg: ChatRoomMessage)

    fun addChat(chatLists: List<ChatRoomMessage>?)

    /**
     * BufferMsgManager calls this before it replaces or drops a buffer, so a stopped buffer is
     * never reused.
     */
    fun release()
}

package com.zalronia.doudou.room.view.message.buffer

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.zalronia.doudou.room.view.message.MessageView

/**
 * 公屏消息缓冲: plain chat messages are collected by a BufferMsgChat and added to the public screen
 * in one batch every UPDATE_TIME ms, instead of one insert per message. After each batch
 * onMessagesAdded runs (the screen scrolls or shows the new-message tip).
 */
class BufferMsgManager(
    private val adapter: MessageView.MessageAdapter,
    private val onMessagesAdded: Runnable
) {

    companion object {
        private const val UPDATE_TIME = 300
    }

    private var mBufferMsgChat: IBufferMsgChat? = null

    /**
     * Starts the flush loop; calling it again restarts with an empty buffer.
     */
    fun ready() {
        // The old buffer is stopped first, so two loops never flush into the same adapter.
        mBufferMsgChat?.release()
        mBufferMsgChat = BufferMsgChat(this, UPDATE_TIME).also { it.play() }
    }

    fun sendSingleMsg(message: ChatRoomMessage) {
        // Before ready() or after release() there is no buffer, and the message is dropped.
        mBufferMsgChat?.addChat(message)
    }

    /**
     * Called on the main thread with the buffered batch; the list is cleared by the caller right
     * after, so its items are copied into the adapter here.
     */
    fun updateChatData(messages: MutableList<ChatRoomMessage>?) {
        if (messages.isNullOrEmpty()) return
        // Taken before addData so the range starts at the old end, e.g. 10 items plus 3 new gives
        // notifyItemRangeInserted(10, 3).
        val start = adapter.itemCount
        adapter.addData(ArrayList(messages))
        adapter.notifyItemRangeInserted(start, messages.size)
        onMessagesAdded.run()
    }

    fun release() {
        mBufferMsgChat?.release()
        mBufferMsgChat = null
    }
}

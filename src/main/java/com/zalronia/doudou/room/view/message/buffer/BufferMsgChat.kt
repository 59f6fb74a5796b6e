/*
 * Collects chat-room messages from any thread into a list. Once play starts it, the list is
 * flushed to the manager on the main thread every mUpdateTime milliseconds, and each run
 * reschedules itself. The lock is a single object shared by every instance. release stops the loop
 * by clearing callbacks and dropping the manager and the list.
 */
package com.zalronia.doudou.room.view.message.buffer

import android.os.Handler
import android.os.Looper

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

import java.util.ArrayList

/**
 * Description 缓冲聊天消息
 */
class BufferMsgChat(private var bufferMsgManager: BufferMsgManager?, private val mUpdateTime: Int) : IBufferMsgChat, Runnable {


    private val mUIHandler: Handler = Handler(Looper.getMainLooper())
    private var mBufferLists: MutableList<ChatRoomMessage>? = ArrayList()

    companion object {
        private val LOCK = Object()
    }

    override fun play() {
        // Removing before posting keeps at most one pending run of this object, however often play
        // is called.
        mUIHandler.removeCallbacks(this)
        mUIHandler.post(this)
    }

    override fun addChat(chatMsg: ChatRoomMessage) {
        synchronized(LOCK) { mBufferLists!!.add(chatMsg) }
    }

    override fun addChat(chatLists: List<ChatRoomMessage>?) {
        if (chatLists.isNullOrEmpty()) {
            return
        }
        synchronized(LOCK) { mBufferLists!!.addAll(chatLists) }
    }

    override fun release() {
        if (mUIHandler != null) {
            mUIHandler.removeCallbacks(this)
            mUIHandler.removeCallbacksAndMessages(null)
        }
        bufferMsgManager = null
        mBufferLists?.clear()
        mBufferLists = null
    }

    override fun run() {
        // After release the manager is null, so a run still queued ends here without rescheduling.
        if (bufferMsgManager == null) return
        if (mBufferLists.isNullOrEmpty()) {
            mUIHandler.removeCallbacks(this)
            mUIHandler.postDelayed(this, mUpdateTime.toLong())
            return
        }
        // Handover and clear share one lock, so an addChat cannot slip in between and be cleared
        // without being delivered.
        synchronized(LOCK) {
            bufferMsgManager!!.updateChatData(mBufferLists)
            mBufferLists!!.clear()
        }
        mUIHandler.removeCallbacks(this)
        mUIHandler.postDelayed(this, mUpdateTime.toLong())
    }


}

package com.zalronia.doudou.room.view.gift.queue

import com.zalronia.doudou.room.view.message.custom.bean.GiftReceiverMessage
import com.zalronia.doudou.room.view.message.custom.bean.LevelUpMsg
import com.zalronia.doudou.room.view.message.custom.bean.SendInteractionResp
import java.util.LinkedList

/**
 * 动画队列: gifts, gift interactions and level-ups are shown one at a time, in arrival order.
 * The callback is handed the next item only when nothing is showing; whoever shows it calls
 * queueFinish() when it is done, which hands on the following one.
 */
class AnimationQueueUtils {

    enum class QueueType {
        GIFT, GIFT_INTERACTION, LEVEL_UP
    }

    interface OnShowAnimationCallback {
        fun showAnimationCallback(queueType: QueueType?, any: Any?)
    }

    /**
     * Guarded by its own lock together with isShowing; add, showNext and clear all synchronize on
     * it.
     */
    private val mQueue = LinkedList<Pair<QueueType, Any>>()
    private var isShowing = false
    private var mCallback: OnShowAnimationCallback? = null

    fun setOnShowAnimationCallback(callback: OnShowAnimationCallback?) {
        mCallback = callback
    }

    fun addGift(gift: GiftReceiverMessage) = add(QueueType.GIFT, gift)

    fun addGiftInteraction(interaction: SendInteractionResp) = add(QueueType.GIFT_INTERACTION, interaction)

    fun addLevelUp(levelUp: LevelUpMsg) = add(QueueType.LEVEL_UP, levelUp)

    /**
     * The item being shown is done: show the next one, or go idle when the queue is empty.
     */
    fun queueFinish() {
        // Harmless when nothing was showing; it only shows the next item if one is queued.
        synchronized(mQueue) { isShowing = false }
        showNext()
    }

    fun clear() {
        synchronized(mQueue) {
            // The item already showing is not told; its later queueFinish finds an empty queue and
            // goes idle.
            mQueue.clear()
            isShowing = false
        }
    }

    private fun add(type: QueueType, any: Any) {
        synchronized(mQueue) { mQueue.offer(type to any) }
        showNext()
    }

    private fun showNext() {
        val next = synchronized(mQueue) {
            // While an item is showing, new items only wait in the queue.
            if (isShowing) return
            val item = mQueue.poll() ?: return
            // Set inside the lock, so two threads cannot both take an item and show it.
            isShowing = true
            item
        }
        // Called outside the lock, so a callback that calls queueFinish at once does not block
        // other threads' adds while it runs.
        mCallback?.showAnimationCallback(next.first, next.second)
    }
}

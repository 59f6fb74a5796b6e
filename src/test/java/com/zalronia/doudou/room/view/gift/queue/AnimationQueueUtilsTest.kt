package com.zalronia.doudou.room.view.gift.queue

import com.zalronia.doudou.room.view.message.custom.bean.LevelUpMsg
import org.junit.Assert.assertEquals
import org.junit.Test

/** The room's animation queue shows one item at a time and hands on the next on queueFinish. */
class AnimationQueueUtilsTest {

    @Test
    fun showsOneItemAtATimeInArrivalOrder() {
        val shown = mutableListOf<Pair<AnimationQueueUtils.QueueType?, Any?>>()
        val queue = AnimationQueueUtils()
        queue.setOnShowAnimationCallback(object : AnimationQueueUtils.OnShowAnimationCallback {
            override fun showAnimationCallback(queueType: AnimationQueueUtils.QueueType?, any: Any?) {
                shown.add(queueType to any)
            }
        })
        val first = levelUp(1L)
        val second = levelUp(2L)
        queue.addLevelUp(first)
        queue.addLevelUp(second)
        // The second item waits: until queueFinish, only the first reaches the callback.
        assertEquals(listOf(AnimationQueueUtils.QueueType.LEVEL_UP to first), shown)
        queue.queueFinish()
        assertEquals(2, shown.size)
        assertEquals(second, shown[1].second)
        // With nothing left, queueFinish shows nothing more and does not repeat the last item.
        queue.queueFinish()
        assertEquals(2, shown.size)
    }

    private fun levelUp(uid: Long) = LevelUpMsg(uid, "nick$uid", "", "", "", 0L, "", "", "", 1)
}

package com.zalronia.doudou.room.view.message.gifthint

import java.util.ArrayDeque

/**
 * Reuses [GiftHintEvent] objects: obtain takes a free one (or makes one) holding the text,
 * release clears it and keeps it for the next obtain.
 */
class GiftHintEventPool {

    private val free = ArrayDeque<GiftHintEvent>()

    @Synchronized
    fun obtain(text: CharSequence): GiftHintEvent {
        val event = free.poll() ?: GiftHintEvent()
        event.charSequence = text
        return event
    }

    @Synchronized
    fun release(event: GiftHintEvent) {
        event.charSequence = null
        // The check stops a double release from pooling one event twice, which would let two
        // obtains share it.
        if (!free.contains(event)) free.push(event)
    }
}

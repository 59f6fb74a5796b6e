package com.zalronia.doudou.room.view.event

/**
 * Posted on RxBus when a queued room animation (a gift or an interaction) has finished playing, so
 * the room's AnimationQueueUtils can show the next one.
 */
class AnimationQueueFinishEvent

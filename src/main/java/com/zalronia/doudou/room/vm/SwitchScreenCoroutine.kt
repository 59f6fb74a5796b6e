/*
 * Suspends while the repository switches a room screen setting; failures propagate to the caller.
 */
package com.zalronia.doudou.room.vm

import com.zalronia.doudou.room.net.RoomRepository

suspend fun switchScreenCoroutine(type: Int, switchStatus: Boolean, roomId: Long) {
    RoomRepository.switchScreen(type, switchStatus, roomId)
}

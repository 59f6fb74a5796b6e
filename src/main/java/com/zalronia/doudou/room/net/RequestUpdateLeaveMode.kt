/*
 * Forwards a room's leave-mode on/off state to the room API as a suspending call.
 */
package com.zalronia.doudou.room.net

suspend fun requestUpdateLeaveMode(roomId: Long, switchStatus: Boolean) =
    RoomRepository.apiRoom.updateLeaveMode(roomId, switchStatus)

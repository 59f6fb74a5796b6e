/*
 * Forwards a screen switch, with its type, on/off state and room, to the room API.
 */
package com.zalronia.doudou.room.net

suspend fun requestSwitchScreen(type: Int, switchStatus: Boolean, roomId: Long) =
    RoomRepository.apiRoom.switchScreen(type, switchStatus, roomId)

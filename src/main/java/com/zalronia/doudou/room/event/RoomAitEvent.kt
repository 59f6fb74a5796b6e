package com.zalronia.doudou.room.event

/**
 * Posted on RxBus when a user's nick is long-pressed in the public chat: @ that user.
 * @param userId the user to mention
 * @param text the mention text ("@nick ")
 */
class RoomAitEvent(val userId: String, val text: String)

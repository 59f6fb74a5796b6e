/*
 * Pairs an integer source with a target room id in an immutable, serializable value.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class RoomSkipBean(
    val source: Int,
    val skipRoomId: Long
) : Serializable

/*
 * Holds one room ranking banner entry as an immutable, serializable value usable wherever a
 * FullServiceBanner is expected.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class RoomRankBanner(
    val uid: Long,
    val roomId: Long,
    val valid: Boolean,
    val isPermitRoom: Int,
    val type: Int,
    val title: String,
    val avatar: String,
    val rank: Int,
    val score: Long
) : FullServiceBanner(), Serializable

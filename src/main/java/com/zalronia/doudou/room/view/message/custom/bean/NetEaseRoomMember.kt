/*
 * Serializable record pairing a uid and a targetUid in a room with an originRole, a role and a
 * message.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class NetEaseRoomMember(
    var uid: Long,
    var targetUid: Long,
    var roomId: Long,
    var originRole: Byte,
    var role: Byte,
    var msg: String
) : Serializable

/*
 * Read-only user record whose uid, nick and avatar are all non-null.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class PublicMsgUserDTO(
    val uid: Long,
    val nick: String,
    val avatar: String
): Serializable

/*
 * Holds avatar, nick and uid values, each nullable with a default.
 */
package com.zalronia.doudou.room.bean

data class Receive(
    val avatar: String? = "",
    val nick: String? = "",
    val uid: Int? = 0
)

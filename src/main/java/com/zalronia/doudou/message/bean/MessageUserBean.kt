/*
 * Holds a user's profile for messaging, implementing Serializable so the whole object can go
 * through Java serialization.
 */
package com.zalronia.doudou.message.bean

import com.zalronia.doudou.room.bean.ExistsRoom

import java.io.Serializable

/**
 * Every field except labelList is nullable and has a default, so callers can omit any of them;
 * existsRoom alone defaults to null. Any non-null nested value must be Serializable, or writing
 * the object throws NotSerializableException.
 */
data class MessageUserBean(
    val avatar: String? = "",
    val birth: Long? = 0,
    val gender: Int? = 0,
    val headwear: Headwear? = Headwear(),
    val isNewUser: Boolean? = false,
    val isOnline: Boolean? = false,//是否在线
    val isPrettyNo: Boolean? = false,
    val isTalent: Boolean? = false,
    val labelIds: String? = "",
    val level: Level? = Level(),
    val nick: String? = "",
    val photos: List<Photo>? = listOf(),
    val relation: Int? = 0,
    val securityMode: Int? = 0,
    val uid: Long? = 0,
    val userDesc: String? = "",
    val levelDetail: UserLevel? = UserLevel(),
    val labelList: MutableList<Label> = mutableListOf(),
    val userNo: Int? = 0,
    val existsRoom: ExistsRoom? = null
) : Serializable

/*
 * Holds a guild's profile, leader and admin ids, settings flags and member, room and charm counts
 * as an immutable Parcelable value.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code for every constructor property.
 */
@Parcelize
data class GuildBean(
    val id: Long = 0,
    val name: String = "",
    val guildNo: String = "",
    val leaderUid: Long = 0,
    val icon: String = "",
    val declaration: String = "",
    val introduction: String = "",
    val status: Int = 0,
    val verifyType: Int = 0,
    val createTime: String = "",
    val updateTime: String = "",
    val isSettingMargin: Boolean = false,
    val isSettingHighQuality: Boolean = false,
    val creator: String = "",
    val adminUid: Long = 0,
    val memberNum: Int = 0,
    val roomNum: Int = 0,
    val charmNum: Int = 0
) : Parcelable

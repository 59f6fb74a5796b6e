/*
 * Holds one room's display and state data as an immutable value that can be passed through an
 * Android Parcel.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor; tagIcon and gender have no defaults,
 * so callers must always pass them.
 */
@Parcelize
data class RoomBean(
    val roomAvatar: String = "",
    val avatar: String = "",
    val backPic: String = "",
    val isLocked: Boolean = false,
    val isPermitRoom: Int = 0,
    val micModel: Int = 0,
    val openTime: Long = 0,
    val roomDesc: String = "",
    val roomId: Long = 0,
    val roomModel: Int = 0,
    val tagId: Long = 0,
    val tagIcon: String,
    val tagName: String = "",
    val title: String = "",
    val type: Int = 0,
    val uid: Long = 0,
    val nick: String = "",
    val heatNum: String = "",
    val gender: Int,
    val valid: Boolean = false
) : Parcelable

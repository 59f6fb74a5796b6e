/*
 * Holds a headwear item's id, name, pic, effect, uid and in-use flag as a Parcelable value.
 */
package com.zalronia.doudou.room.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Headwear(
    val effect: String = "",
    val id: Int = 0,
    val isUsed: Boolean = false,
    val name: String = "",
    val pic: String = "",
    val uid: Int = 0
) : Parcelable

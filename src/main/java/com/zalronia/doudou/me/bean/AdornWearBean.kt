/*
 * Holds one wearable adornment record, Parcelable so it can pass between Android components.
 */
package com.zalronia.doudou.me.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Omitted id defaults to 0, and omitted isSelect to false.
 */
@Parcelize
data class AdornWearBean(
    var effect: String,
    var expireTime: Long,
    var id: Long = 0,
    var isUsed: Boolean,
    var name: String,
    var pic: String,
    var uid: Int,
    var isSelect: Boolean = false
) : Parcelable

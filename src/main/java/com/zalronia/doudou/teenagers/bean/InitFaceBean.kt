/*
 * Parcelable wrapper, generated by @Parcelize, around one certifyId string.
 */
package com.zalronia.doudou.teenagers.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitFaceBean(
    val certifyId: String
) : Parcelable

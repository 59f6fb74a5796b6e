/*
 * Parcelable holder for uid, realName and idCardNum, generated by @Parcelize.
 */
package com.zalronia.doudou.teenagers.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CertificationInfo(
    val uid:Long,
    val realName:String,
    val idCardNum:String
) : Parcelable

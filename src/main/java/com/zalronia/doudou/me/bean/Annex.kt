package com.zalronia.doudou.me.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 附件
 *
 * @property attach 附件
 * @property cover 封面
 * @property type 1图像11音频3视频
 * @property duration 视频时长
 */
@Parcelize
data class Annex(
    val id: Long,
    val attach: String,
    val cover: String,
    val type: Int,
    val duration: String,
    val status: Int,
    var isAdd: Boolean = false
) : Parcelable

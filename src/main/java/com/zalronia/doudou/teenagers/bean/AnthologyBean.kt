/*
 * Holds one poetry collection's data, and @Parcelize generates the Parcelable code so an instance
 * can travel in an Intent or Bundle.
 */
package com.zalronia.doudou.teenagers.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnthologyBean(
    val id:Long,// 诗集标号ID
    val title:String, // 诗集名称
    val author:String, // 作者
    val poetryContent:String,// 诗集内容
    val picUrl:String,//诗集图片
    val audioUrl:String,// 诗集音频
) : Parcelable

/*
 * Serializable message with a title and content, plus an attachment string and a skip type and
 * value.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class ImgTxtMsg(
    val title: String,
    val content: String,
    val attach: String,  //. url,文本内容，跳转方式
    val skipValue: String,
    val skipType: Int
) : Serializable

/*
 * Serializable message holding an attachment string plus a skip type and skip value.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class ImgMsg(
    val attach: String,  //. url,文本内容，跳转方式
    val skipValue: String,
    val skipType: Int
) : Serializable

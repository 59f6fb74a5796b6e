/*
 * Immutable message holding a title, content, skip value and skip type.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class ContentMsg(
    val title: String,
    val content: String,
    val skipValue: String,
    val skipType: Int
) : Serializable

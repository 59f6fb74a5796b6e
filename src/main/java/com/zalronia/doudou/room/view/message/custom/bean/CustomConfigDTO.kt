/*
 * Read-only twin of CustomConfig, carried optionally by GiftPrivateChatMsg.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class CustomConfigDTO(

    /**
     * 是否允许跳转房间
     */
    val isSkipRoom: Boolean
) : Serializable

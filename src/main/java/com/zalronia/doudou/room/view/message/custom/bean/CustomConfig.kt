/*
 * Mutable extra banner setting, held optionally by FullServiceBanner.additionalConfig.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

data class CustomConfig(

    /**
     * 是否允许跳转房间
     */
    var isSkipRoom: Boolean
) : Serializable

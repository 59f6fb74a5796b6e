/*
 * Holds a promotion rule sending a channel to a target room within a validity window kept as
 * strings.
 */
package com.zalronia.doudou.room.view.message.custom.bean

import java.io.Serializable

/**
 * All properties are var; changing one alters hashCode, breaking lookups of instances used as
 * keys.
 */
data class PromoteSkipRule(
        /**
         * 推广规则ID
         */
        var id: Int,
        /**
         * 渠道ID
         */
        var sessionId: Int,
        /**
         * 频道标识
         */
        var referenceValue: String,
        /**
         * 类型
         */
        var type: Int,
        /**
         * 跳转的房间号
         */
        var skipRoomId: Long,
        /**
         * 生效的开始时间
         */
        var startValidTime: String,
        /**
         * 生效的结束时间
         */
        var endValidTime : String
):Serializable

/*
 * Builds gift-panel events holding a target user type and id, always returning one shared, mutable
 * instance.
 */
package com.zalronia.doudou.room.event

import kotlin.jvm.JvmStatic

/**
 * @param type 目标用户类型
 * @param uid 目标用户id
 */
class ShowGiftPanelEvent(
    var type: Int = 0,
    var uid: Long = 0L
) {

    companion object {

        /**
         * Created on first use; each build overwrites its fields, changing events already handed
         * out.
         */
        private val instance by lazy { ShowGiftPanelEvent() }

        @JvmStatic
        fun build(type: Int = 0, uid: Long = 0L): ShowGiftPanelEvent {
            instance.type = type
            instance.uid = uid
            return instance
        }
    }
}

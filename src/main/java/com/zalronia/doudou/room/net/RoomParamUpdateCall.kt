/*
 * Bundles a room id with optional room settings and, when invoked, passes every one of them to the
 * room API's parameter update.
 */
package com.zalronia.doudou.room.net

import com.zalronia.doudou.base.net.ResponseData

internal class RoomParamUpdateCall(
    private val roomId: Long,
    private val showGiftValue: Boolean?, private val hasAnimationEffect: Boolean?, private val isCloseInteraction: Int?,
    private val isOpenRobot: Boolean?, private val welcomeRobotName: String?,
    private val welcomeRemark: String?, private val leaveMode: Int?, private val boxMsgClose: Boolean?
) {
    /**
     * Nullable settings go through as they are, with no defaults filled in, and their order must
     * match roomParamUpdate.
     */
    suspend operator fun invoke(): ResponseData<String> {
        return RoomRepository.apiRoom.roomParamUpdate(roomId,showGiftValue, hasAnimationEffect, isCloseInteraction,
            isOpenRobot, welcomeRobotName, welcomeRemark,leaveMode, boxMsgClose)
    }
}

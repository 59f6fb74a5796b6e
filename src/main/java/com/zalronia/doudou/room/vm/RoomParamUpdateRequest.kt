/*
 * Sends room settings to RoomRepository, with null meaning a setting is not sent, then toasts a
 * confirmation for each of three flags that was passed.
 */
package com.zalronia.doudou.room.vm

import com.hjq.toast.ToastUtils
import com.zalronia.doudou.room.net.RoomRepository

suspend fun roomParamUpdateRequest(
    roomId: Long,
    showGiftValue: Boolean?,
    hasAnimationEffect: Boolean?,
    isCloseInteraction: Int?,
    isOpenRobot: Boolean?,
    welcomeRobotName: String?,
    welcomeRemark: String?,
    leaveMode: Int?,
    boxMsgClose: Boolean?
) {
    // The toasts below run only after this returns, so if it throws, none are shown.
    RoomRepository.roomParamUpdate(
        roomId,
        showGiftValue,
        hasAnimationEffect,
        isCloseInteraction,
        isOpenRobot,
        welcomeRobotName,
        welcomeRemark,
        leaveMode,
        boxMsgClose,
    )
    // Each non-null flag adds its own toast, so one call can show up to three.
    showGiftValue?.let {
        ToastUtils.show(if (it) "心动值已开启~" else "心动值已关闭~")
    }
    boxMsgClose?.let { ToastUtils.show(if (it) "中奖信息已关闭" else "中奖信息已开启") }
    hasAnimationEffect?.let { ToastUtils.show(if (it) "礼物特效已开启" else "礼物特效已关闭") }
}

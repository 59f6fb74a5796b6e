/*
 * Turns each MicEventType picked for a mic seat into an action. Follow and home-page requests go
 * to MeModuleProvider. Mic moves, mutes, locks and kicks go to the room fragment. Role, taboo,
 * block and gift-value changes go to the fragment's viewModel. Each call uses the fragment's
 * roomId, the seat position and the shown user id.
 */
package com.zalronia.doudou.room.fragment

import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.room.bean.RoomMicInfo
import com.zalronia.doudou.room.enums.MicEventType

internal class MicOptionHandler(
    private val showUid: Long?,
    private val micInfo: RoomMicInfo?,
    private val fragment: BaseRoomFragment<*>,
) : (MicEventType) -> Unit {
    override fun invoke(type: MicEventType) {
        // A null showUid becomes 0. Only follow and home page skip their call on 0; every other
        // branch passes the 0 on.
        val targetUid = showUid ?: 0L
        // Null when micInfo is null, and passed on in that state.
        val index = micInfo?.position
        when (type) {
            MicEventType.USER_FOLLOW -> if (targetUid != 0L) {
                MeModuleProvider.addFocus(targetUid, FollowSuccessToast)
            }
            MicEventType.USER_HOME -> if (targetUid != 0L) {
                MeModuleProvider.startHomePage(fragment.requireContext(), targetUid)
            }
            MicEventType.USER_GIFT -> fragment.showGiftDialog(targetUid)
            // Each on/off pair differs only in its last argument: 1 for MIC_SET_OFF and MIC_LOCK,
            // 0 for MIC_SET_ON and MIC_UNLOCK.
            MicEventType.MIC_SET_OFF -> fragment.muteMic(fragment.roomId, index, 1)
            MicEventType.MIC_SET_ON -> fragment.muteMic(fragment.roomId, index, 0)
            MicEventType.MIC_UP -> fragment.preUpMic(fragment.roomId, index)
            MicEventType.MIC_DOWN -> fragment.preDownMic(targetUid, fragment.roomId, index)
            MicEventType.MIC_CHANGE_ME -> fragment.changeToMe(targetUid, fragment.roomId, index)
            MicEventType.MIC_LOCK -> fragment.lockMic(fragment.roomId, index, 1)
            MicEventType.MIC_UNLOCK -> fragment.lockMic(fragment.roomId, index, 0)
            // Takes exactly the same path as MIC_DOWN.
            MicEventType.MIC_DOWN_SIDE -> fragment.preDownMic(targetUid, fragment.roomId, index)
            MicEventType.ROOM_CLEAN_ADMIN -> fragment.viewModel.removeRoomManager(fragment.roomId, targetUid)
            MicEventType.ROOM_CLEAN_SUPER_ADMIN -> fragment.viewModel.removeRoomSuperManager(fragment.roomId, targetUid)
            MicEventType.ROOM_SET_ADMIN -> fragment.viewModel.addRoomManager(fragment.roomId, targetUid)
            MicEventType.ROOM_SET_SUPER_ADMIN -> fragment.viewModel.addRoomSuperManager(fragment.roomId, targetUid)
            // cleanGift takes the uid as text, so a missing uid is sent as "0".
            MicEventType.ROOM_CLEAN_GIFT_VALUE -> fragment.viewModel.cleanGift(fragment.roomId, targetUid.toString())
            MicEventType.ROOM_TABOO -> fragment.viewModel.addMemberTaboo(fragment.roomId, targetUid)
            MicEventType.ROOM_BLACK -> fragment.viewModel.addMemberBlock(fragment.roomId, targetUid)
            MicEventType.ROOM_KICK -> fragment.kickRoom(targetUid, fragment.roomId)
            else -> {}
        }
    }
}

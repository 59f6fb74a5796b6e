/*
 * Applies each room event from RoomManager's flow to the bound room fragment's views. A room info
 * change carries no data of its own: it re-reads RoomManager.roomInitData to refresh the title,
 * heat display, background image or MP4, lock icon, input tip and gift-effect setting. Every other
 * handled event carries its own payload, which goes to the matching view, to mQueueUtils or to
 * handleMicList. A kick event posts a module event on EventBus and finishes the hosting activity.
 * Events of any type not listed here are ignored.
 */
package com.zalronia.doudou.room.fragment

import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.room.enums.RoomEvent
import com.zalronia.doudou.room.manager.RoomManager

import kotlinx.coroutines.flow.FlowCollector

import org.greenrobot.eventbus.EventBus

class RoomEventCollector<T : ViewDataBinding>(
    private val view: BaseRoomFragment<T>
) : FlowCollector<RoomEvent> {
    override suspend fun emit(value: RoomEvent) {
        // When roomInitData is null, the title is set to null, the heat count is hidden because
        // null == true is false, and the background, lock and input-tip steps are skipped.
        if (value is RoomEvent.RoomInfoChangeEvent) {
            view.getGetTitleView().text = RoomManager.roomInitData?.title
            view.getMicListView().showHeatCount(RoomManager.roomInitData?.showGiftValue == true)
            RoomManager.roomInitData?.background?.let { background ->
                if (StringUtils.isEmpty(background.backgroundMp4)) {
                    ImageLoadUtil.loadFullScreenImage(
                        view.requireActivity(),
                        background.pic,
                        view.getRoomBg()
                    )
                    view.getRoomBg().visible()
                    view.getRoomBgMp4().gone()
                } else {
                    // 设置背景动画
                    if (view.mMp4Url != background.backgroundMp4) {
                        view.mMp4Url = background.backgroundMp4
                        view.getRoomBgMp4().stopPlay()
                        ThreadUtils.getMainHandler().postDelayed({
                            view.showMp4(background.backgroundMp4)
                        }, 200)
                    }
                }
            }
            // 房间是否加密
            RoomManager.roomInitData?.let { init ->
                if (init.isLocked) {
                    view.getLockIv().visible()
                } else {
                    view.getLockIv().gone()
                }
            }
            RoomManager.roomInitData?.isCloseSendScreen?.let { isClose ->
                view.showInputTip(isClose)
            }
            // 礼物特效开关
            MMKVHelper.getRoomData().isGiftEffect = RoomManager.roomInitData?.hasAnimationEffect != false
        } else if (value is RoomEvent.RoomInitEvent) {
            view.handleMicList()
        } else if (value is RoomEvent.MemberInEvent) {
            view.getCarView().addData(value.roomCarIn)
        } else if (value is RoomEvent.LevelUpEvent) {
            view.mQueueUtils.addLevelUp(value.levelUp)
        } else if (value is RoomEvent.RoomHeatChangeEvent) {
            // A null totalHeat leaves the text unchanged. Below 100000 the raw count is shown;
            // from 100000 up it is divided by 10000 and printed unrounded with 万, e.g. 123456
            // becomes 12.3456万.
            value.roomHeat.totalHeat?.let {
                if (it < 100000) {
                    view.getRoomHeatView().text = it.toString()
                } else {
                    val count = (it.toDouble() / 10000.0)
                    view.getRoomHeatView().text = "${count}万"
                }
            }

        } else if (value is RoomEvent.RoomPublicScreenEvent) {
            view.getMessageView().addMessages(value.message)
        } else if (value is RoomEvent.RoomCleanPublicScreenEvent) {
            view.getMessageView().clear()
        } else if (value is RoomEvent.GiftEvent) {
            // Gift and interaction events both start an animation at once and also add the item to
            // mQueueUtils.
            view.getGiftView().startGiftAnimation(value.singleGift)
            view.mQueueUtils.addGift(value.singleGift)
        } else if (value is RoomEvent.GiftInteractionEvent) {
            view.getGiftView().startInteractionGiftAnimation(value.interaction)
            view.mQueueUtils.addGiftInteraction(value.interaction)
        } else if (value is RoomEvent.MicChangeEvent) {
            // Only the changed seat position is passed here, while RoomInitEvent calls
            // handleMicList with no argument.
            view.handleMicList(value.position)
        } else if (value is RoomEvent.KickRoomEvent) {
            // The kick map is posted on EventBus before the activity is finished.
            EventBus.getDefault()
                .post(ModuleEvent(ModuleEventType.ROOM_KICK, value.map))
            view.requireActivity().finish()
        }
    }
}

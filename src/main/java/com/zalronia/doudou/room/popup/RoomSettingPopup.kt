/*
 * Shows a room settings panel whose icons and labels are set from RoomManager.roomInitData, and
 * from local MMKV storage for gift effects when the user has no role. Callers open it through the
 * companion build, which stores one event handler in a companion field before showing the popup.
 * Each tap goes through doInvoke, which passes a RoomSettingEvent to that handler and dismisses.
 * The popup changes no setting itself; it only reports which item was tapped. onDestroy clears the
 * handler. For the heat count item, a RoomBeckoningPopup confirmation may come before the event is
 * sent.
 */
package com.zalronia.doudou.room.popup

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.databinding.PopupRoomSettingBinding
import com.zalronia.doudou.room.enums.RoomSettingEvent
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager

class RoomSettingPopup(context: Context) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.popup_room_setting
    }

    /**
     * Bound to popupContentView in onCreate and null before that, so every use goes through a safe
     * call.
     */
    private var binding: PopupRoomSettingBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<PopupRoomSettingBinding>(popupContentView)
        // Manager roles see the robot item unless isPermitRoom is 2. All other roles lose the
        // bottom mute, top, lucky and robot items.
        when (UserRole.getUserRole(RoomManager.roomInitData?.role)) {
            UserRole.MANAGER, UserRole.SUPER_MANAGER, UserRole.CREATOR -> {
                if (RoomManager.roomInitData?.isPermitRoom == 2) {
                    binding?.popupRoomSettingRobot?.gone()
                } else {
                    binding?.popupRoomSettingRobot?.visible()

                }
            }

            else -> {
                binding?.popupRoomSettingPublicScreenMuteBottom?.gone()
                binding?.popupRoomSettingTop?.gone()
                binding?.popupRoomSettingLucky?.gone()
                binding?.popupRoomSettingRobot?.gone()
            }
        }
        binding?.apply {
            // Each label names the action a tap would take. So while heat values are shown, the
            // item offers closing them with the "_un" icon, and the heat-empty item is made
            // visible.
            if (RoomManager.roomInitData?.showGiftValue == true) {
                popupRoomSettingHeatEmpty.visible()
                RoomManager.roomInitData?.apply {
                    // This runs after the role checks above, so it overrides them for the bottom
                    // mute item. That item ends up visible only when showGiftValue is true and
                    // role > 0.
                    if (role > 0) {
                        popupRoomSettingPublicScreenMuteBottom.visible()
                    } else {
                        popupRoomSettingPublicScreenMuteBottom.gone()
                    }
                }
                popupRoomSettingHeatCountIv.setImageResource(R.drawable.icon_room_heat_count_un)
                popupRoomSettingHeatCountText.text = "关闭心动值"
            } else {
                popupRoomSettingHeatEmpty.gone()
                popupRoomSettingPublicScreenMuteBottom.gone()
                popupRoomSettingHeatCountIv.setImageResource(R.drawable.icon_room_heat_count)
                popupRoomSettingHeatCountText.text = "开启心动值"
            }
            // 公屏
            if (RoomManager.roomInitData?.isCloseScreen == false) {
                popupRoomSettingPublicScreenIv.setImageResource(R.drawable.icon_room_public_screen)
                popupRoomSettingPublicScreenText.text = "开启公屏"
            } else {
                popupRoomSettingPublicScreenIv.setImageResource(R.drawable.icon_room_public_screen_un)
                popupRoomSettingPublicScreenText.text = "关闭公屏"
            }
// 公屏禁言
            if (RoomManager.roomInitData?.isCloseSendScreen == false) {
                popupRoomSettingPublicScreenMuteIv.setImageResource(R.drawable.icon_room_public_screen_mute_un)
                popupRoomSettingPublicScreenMuteText.text = "关闭公屏禁言"
                popupRoomSettingPublicScreenMuteBottomIv.setImageResource(R.drawable.icon_room_public_screen_mute_un)
                popupRoomSettingPublicScreenMuteBottomText.text = "关闭公屏禁言"

            } else {
                popupRoomSettingPublicScreenMuteIv.setImageResource(R.drawable.icon_room_public_screen_mute)
                popupRoomSettingPublicScreenMuteText.text = "开启公屏禁言"
                popupRoomSettingPublicScreenMuteBottomIv.setImageResource(R.drawable.icon_room_public_screen_mute)
                popupRoomSettingPublicScreenMuteBottomText.text = "开启公屏禁言"

            }
// 礼物特效
            val flag = if ((RoomManager.roomInitData?.role ?: 0) > 0) {
                RoomManager.roomInitData?.hasAnimationEffect
            } else {
                MMKVHelper.roomData.isGiftEffect
            }
            if (flag == true) {
                popupRoomSettingGiftEffectsIv.setImageResource(R.drawable.icon_room_gift_effects_un)
                popupRoomSettingGiftEffectsText.text = "关闭礼物特效"
            } else {
                popupRoomSettingGiftEffectsIv.setImageResource(R.drawable.icon_room_gift_effects)
                popupRoomSettingGiftEffectsText.text = "开启礼物特效"
            }
// 中奖信息
            if (RoomManager.roomInitData?.boxMsgClose == false) {
                popupRoomSettingLuckyIv.setImageResource(R.drawable.icon_room_lucky_un)
                popupRoomSettingLuckyText.text = "关闭中奖信息"
            } else {
                popupRoomSettingLuckyIv.setImageResource(R.drawable.icon_room_lucky)
                popupRoomSettingLuckyText.text = "开启中奖信息"
            }
// 房间上锁
            if (RoomManager.roomInitData?.isLocked == true) {
                popupRoomSettingRoomLockIv.setImageResource(R.drawable.icon_room_lock_un)
                popupRoomSettingRoomLockText.text = "已上锁"
            } else {
                popupRoomSettingRoomLockIv.setImageResource(R.drawable.icon_room_lock)
                popupRoomSettingRoomLockText.text = "房间上锁"
            }

// 心动值
            popupRoomSettingHeatEmpty.setOnClickListener {
                doInvoke(RoomSettingEvent.HEAT_COUNT_CLOSE)
            }
            // 公屏禁言
            popupRoomSettingPublicScreenMuteBottom.setOnClickListener {
                doInvoke(RoomSettingEvent.PUBLIC_SCREEN_MUTE)
            }
            // 公屏禁言
            popupRoomSettingPublicScreenMute.setOnClickListener {
                doInvoke(RoomSettingEvent.PUBLIC_SCREEN_MUTE)
            }
            // 礼物特效
            popupRoomSettingGiftEffects.setOnClickListener {
                doInvoke(RoomSettingEvent.GIFT_EFFECTS)
            }
            // 中奖信息
            popupRoomSettingLucky.setOnClickListener {
                doInvoke(RoomSettingEvent.LUCKY)
            }
            // 房间设置
            popupRoomSettingSet.setOnClickListener {
                doInvoke(RoomSettingEvent.ROOM_SETTING)
            }
            // 心动值
            popupRoomSettingHeatCount.setOnClickListener {
                // If isCloseScreen is true or null, the event is sent at once. If it is false, it
                // is sent directly only when the stored BECKONING_CLOSE flag is true. Otherwise a
                // RoomBeckoningPopup with type 1 is shown, and its callback sends HEAT_COUNT. This
                // popup stays open until that callback runs.
                if (RoomManager.roomInitData?.isCloseScreen != false){
                    doInvoke(RoomSettingEvent.HEAT_COUNT)
                }else{
                    if (MMKVHelper.roomData.getBoolean("BECKONING_CLOSE")){
                        doInvoke(RoomSettingEvent.HEAT_COUNT)
                    }else{
                        XPopup.Builder(context).asCustom(RoomBeckoningPopup(context,1){
                            doInvoke(RoomSettingEvent.HEAT_COUNT)
                        }).show()
                    }
                }

            }
            // 房间上锁
            popupRoomSettingRoomLock.setOnClickListener {
                doInvoke(RoomSettingEvent.ROOM_LOCK)
            }
            // 公屏
            popupRoomSettingPublicScreen.setOnClickListener {
                doInvoke(RoomSettingEvent.PUBLIC_SCREEN)
            }

            // 欢迎机器人
            popupRoomSettingRobot.setOnClickListener {
                doInvoke(RoomSettingEvent.WELCOME_ROBOT)
            }
            // 反馈
            popupRoomSettingFeedback.setOnClickListener {
                doInvoke(RoomSettingEvent.FEEDBACK)
            }
        }
    }
    companion object{
        /**
         * One handler is shared by all instances, and every build call replaces it.
         */
        private var block: ((RoomSettingEvent) -> Unit)? = null
        /**
         * The popup is shown with no animation and in view mode, and it is destroyed on dismiss,
         * so onDestroy runs after each close.
         */
        fun build(context: Context, block: (RoomSettingEvent) -> Unit) {
            Companion.block = block
            XPopup.Builder(context)
                .animationDuration(0)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(RoomSettingPopup(context))
                .show()
        }
    }

    override fun onDestroy() {
        // Clearing drops the reference to the caller's lambda once this popup is destroyed.
        block = null
        super.onDestroy()
    }

    /**
     * The handler runs before dismiss, so it sees the panel still open. Any tap after onDestroy
     * has cleared the handler only dismisses.
     */
    internal fun doInvoke(event: RoomSettingEvent) {
        block?.invoke(event)
        dismiss()
    }
}

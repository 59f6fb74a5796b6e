/*
 * Builds the private voice-room screen on top of BaseRoomFragment. Getters hand the base class
 * this layout's concrete views. initView wires clicks and static header and banner content.
 * initData registers the ViewModel observers and sets control visibility by the user's role.
 * onResume refreshes the wealth ranking and the subscribe button. Every step reads the shared
 * RoomManager.roomInitData at the moment it runs. ViewModel requests report back only through the
 * LiveData observers set up in initData.
 */
package com.zalronia.doudou.room.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.CollectionUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.widget.RoomNotificationView
import com.zalronia.doudou.databinding.FragmentRoomPrivateBinding
import com.zalronia.doudou.message.provider.MessageModuleProvider
import com.zalronia.doudou.room.activity.BillboardActivity
import com.zalronia.doudou.room.activity.PlayFunActivity
import com.zalronia.doudou.room.activity.RoomDetailsActivity
import com.zalronia.doudou.room.bean.Activity
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.manager.RoomMessageManager
import com.zalronia.doudou.room.popup.InputMessagePopup
import com.zalronia.doudou.room.view.CarView
import com.zalronia.doudou.room.view.gift.GiftV2View
import com.zalronia.doudou.room.view.message.MessageView
import com.zalronia.doudou.room.view.mic.CustomMicListView
import com.tencent.qgame.animplayer.AnimView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

/**
 * Each view getter returns the same view from FragmentRoomPrivateBinding on every call, so the
 * base class and this fragment act on identical widgets.
 */
class PrivateRoomFragment : BaseRoomFragment<FragmentRoomPrivateBinding>() {

    override fun getLockIv(): ImageView {
        return binding.roomLock
    }

    override fun getChatInputView(): TextView {
        return binding.bottomChatInput
    }

    override fun getRoomDescribe(): ImageView {
        return binding.roomDescribe
    }

    override fun getRoomBgMp4(): AnimView {
        return binding.roomBgMp4
    }

    override fun getRoomBg(): ImageView {
        return binding.roomBg
    }

    override fun getGetTitleView(): TextView {
        return binding.roomTitle
    }

    override fun getNotificationView(): RoomNotificationView {
        return binding.vgRoomNotification
    }

    override fun getMicListView(): CustomMicListView {
        return binding.roomMicList
    }

    override fun getCarView(): CarView {
        return binding.roomCarView
    }

    override fun getMessageView(): MessageView {
        return binding.roomMessageView
    }

    override fun getGiftView(): GiftV2View {
        return binding.giftView
    }

    override fun getMicView(): ImageView {
        return binding.roomChatSettingMic
    }

    override fun getSpeakerView(): ImageView {
        return binding.roomChatSettingSpeaker
    }

    override fun getRoomHeatView(): TextView {
        return binding.roomHeatCount
    }


    override fun initView() {
        super.initView()
        // titleBar pads constraintLayout by the status bar height, which keeps the header below a
        // status bar that has been made transparent.
        ImmersionBar.with(this).autoDarkModeEnable(true).transparentStatusBar()
            .titleBar(R.id.constraintLayout).init()

        binding.roomTitle.text = RoomManager.roomInitData?.title
        // When roomInitData is null, Kotlin string concatenation renders the text as "ID null".
        binding.roomId.text = "ID " + RoomManager.roomInitData?.userNo
        binding.constraintLayout2.setOnClickListener {
            RoomDetailsActivity.start(requireContext())
        }
        // When roomInitData is null, roomPlay keeps whatever visibility the layout gives it.
        RoomManager.roomInitData?.let {
            if (it.isShowOpenBox) {
                ImageLoadUtil.loadLocalWebpAnimation("file:///android_asset/icon_room_play.webp", binding.roomPlay)
                visible(binding.roomPlay)
            } else {
                gone(binding.roomPlay)
            }
        }
        binding.roomChatSettingIm.setOnClickListener {
            MessageModuleProvider.startMessage(requireContext())
        }

        binding.roomPlay.setOnClickListener {
            PlayFunActivity.start(requireActivity())
        }
        binding.roomSub.setOnClickListener {
            // A favorite request goes out only when a room id is present; its outcome arrives
            // through the roomFavoriteResult observer in initData.
            RoomManager.roomInitData?.roomId?.let { roomId -> viewModel.addRoomFavorite(roomId) }
        }
        // avatar is read with a plain let, not ?.let, so the explicit null check inside does the
        // guarding.
        RoomManager.roomInitData?.avatar.let { avatars ->
            if (avatars != null) {
                ImageLoadUtil.loadParamsImage(avatars, binding.roomRiv, 32f)
            }
        }

        binding.roomBillboard.setOnClickListener {
            BillboardActivity.start(requireActivity())
        }
        binding.roomMore.setOnClickListener {
            handleRoomSideMenu()
        }
        // CollectionUtils.isEmpty is true for both a null and an empty list, so in either case the
        // banner is hidden and no adapter is set.
        if (CollectionUtils.isEmpty(RoomManager.roomInitData?.activityList)) {
            binding.roomBanner.visibility = View.GONE
        } else {
            binding.roomBanner.setAdapter(object :
                BannerImageAdapter<Activity>(RoomManager.roomInitData?.activityList) {
                override fun onBindView(
                    holder: BannerImageHolder?, data: Activity?, position: Int, size: Int
                ) {
                    // Banner items with a missing holder or data item are left unbound rather than
                    // failing.
                    if (holder == null) return
                    if (data == null) return

                    ImageLoadUtil.loadParamsImage(data.picUrl, holder.imageView,60f)
                }
            })
                .setIndicator(CircleIndicator(requireActivity())).setIndicatorMargins(IndicatorConfig.Margins(0, 100, 0, 0))
                .setOnBannerListener { data, position ->
                    data as Activity
                    // Only activities with skipType 3 open referenceValue in the in-app web page;
                    // taps on any other type do nothing.
                    if (data.skipType == 3) {
                        AppWebActivity.openUrl(requireActivity(), data.referenceValue)
                    }
                }
            binding.roomBanner.visibility = View.VISIBLE
        }
        binding.roomDescribe.setOnClickListener {
            showPlayPopup()
        }

        // Mic seat taps are passed to handleClick from the base class.
        binding.roomMicList.onMicViewClick {
            handleClick(it)
        }
        binding.roomDescribe.setOnClickListener {
            showPlayPopup(0)
        }
        initBottom()
    }

    override fun initData() {
        super.initData()
        // The observer is bound to this fragment's lifecycle. A false result changes nothing, and
        // a true result shows a toast and hides the subscribe button.
        viewModel.roomFavoriteResult.observe(this) {
            if (it) {
                ToastUtils.show("收藏成功")
                gone(binding.roomSub)
            }
        }

        // Creators always have roomSub hidden and roomSwitchMode shown. Both manager roles show
        // roomSwitchMode and show roomSub only when the room is not already a favorite. Every
        // other role hides roomSwitchMode and follows the same favorite rule.
        when (UserRole.getUserRole(RoomManager.roomInitData?.role)) {
            UserRole.CREATOR -> {
                gone(binding.roomSub)
                visible(binding.roomSwitchMode)
            }

            UserRole.SUPER_MANAGER -> {
                visible(binding.roomSwitchMode)
                RoomManager.roomInitData?.let { data ->
                    if (data.isFavor) {
                        gone(binding.roomSub)
                    } else {
                        visible(binding.roomSub)
                    }
                }
            }

            UserRole.MANAGER -> {
                visible(binding.roomSwitchMode)
                RoomManager.roomInitData?.let { data ->
                    if (data.isFavor) {
                        gone(binding.roomSub)
                    } else {
                        visible(binding.roomSub)
                    }
                }
            }

            else -> {
                gone(binding.roomSwitchMode)
                RoomManager.roomInitData?.let { data ->
                    if (data.isFavor) {
                        gone(binding.roomSub)
                    } else {
                        visible(binding.roomSub)
                    }
                }
            }
        }
        // Indexes 0, 1 and 2 fill the first, second and third avatar slots. Entries after index 2
        // are ignored, and a shorter list leaves the unused slots unchanged. "$avatar" turns a
        // null avatar into the text "null".
        viewModel.roomWealthList.observe(this) { bean ->

            if (CollectionUtils.isEmpty(bean?.list).not()) {
                bean?.list?.forEachIndexed { index, rank ->
                    when (index) {
                        0 -> rank.avatar.let { avatar ->
                            ImageLoadUtil.loadParamsImage("$avatar", binding.roomUserFirst, 26f)
                        }

                        1 -> rank.avatar.let { avatar ->
                            ImageLoadUtil.loadParamsImage("$avatar", binding.roomUserSecond, 26f)
                        }

                        2 -> rank.avatar.let { avatar ->
                            ImageLoadUtil.loadParamsImage("$avatar", binding.roomUserThird, 26f)
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets up the bottom bar. Chat input is gated by the room and role checks below, while the
     * gift and settings buttons go straight to base class handlers.
     */
    private fun initBottom() {
        binding.bottomChatInput.setOnClickListener {
            // The check runs only when isCloseSendScreen is exactly false. Creators and both
            // manager roles pass through, and every other role gets a toast and stops. A null or
            // true value skips the check entirely.
            if (RoomManager.roomInitData?.isCloseSendScreen == false) {
                if (UserRole.getUserRole(RoomManager.roomInitData?.role) == UserRole.CREATOR) {
                } else if (UserRole.getUserRole(RoomManager.roomInitData?.role) == UserRole.SUPER_MANAGER) {
                } else if (UserRole.getUserRole(RoomManager.roomInitData?.role) == UserRole.MANAGER) {
                } else {
                    ToastUtils.show("该房间已开启公屏禁言，暂时无法发送消息")
                    return@setOnClickListener
                }
            }
            // Users with the TABOO role are stopped here, after the room check, and never see the
            // input popup.
            if (UserRole.getUserRole(RoomManager.roomInitData?.role) == UserRole.TABOO) {
                ToastUtils.show("你已被禁言")
                return@setOnClickListener
            }
            // Text confirmed in the popup is sent through RoomMessageManager.sendTextMessage.
            InputMessagePopup.build(it.context, block = {
                RoomMessageManager.sendTextMessage(it)
            })
        }
        binding.roomChatSendGift.setOnClickListener {
            showGiftDialog()
        }
        binding.roomChatSetting.setOnClickListener {
            handleRoomSetting()
        }
    }

    /**
     * The wealth ranking is requested again on every resume, so the avatar slots refresh through
     * the roomWealthList observer whenever the screen returns.
     */
    override fun onResume() {
        super.onResume()
        RoomManager.roomInitData?.let {
            viewModel.getRoomWealth(it.roomId, 0, 1, 3)
        }
        // This only hides roomSub for a favorited room; it never shows it again, leaving that to
        // initData.
        RoomManager.roomInitData?.let {
            if (it.isFavor) {
                gone(binding.roomSub)
            }
        }
    }

    /**
     * Supplies the layout that the base fragment inflates into FragmentRoomPrivateBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_room_private
    }

}

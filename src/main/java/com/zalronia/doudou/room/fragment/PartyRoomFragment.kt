/*
 * Builds the party-room screen on top of BaseRoomFragment. The getter overrides supply the base
 * class with views from FragmentRoomPartyBinding, while initView, initData and onResume fill them
 * from RoomManager.roomInitData and MMKVHelper settings. initView sets the status bar, header
 * texts, banners and click handlers that open activities, dialogs and popups. initData builds the
 * hourly-rank banner and the first-charge bag icon, and registers the LiveData observers. The
 * results of viewModel.addRoomFavorite and getRoomWealth only reach the screen through those
 * observers, so initData must have run before either call has a visible effect.
 */
package com.zalronia.doudou.room.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.mmkv.H5UrlHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.business.widget.RoomNotificationView
import com.zalronia.doudou.databinding.FragmentRoomPartyBinding
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.message.provider.MessageModuleProvider
import com.zalronia.doudou.room.activity.BillboardActivity
import com.zalronia.doudou.room.activity.PlayFunActivity
import com.zalronia.doudou.room.activity.RoomDetailsActivity
import com.zalronia.doudou.room.adapter.RoomBannerAdapter
import com.zalronia.doudou.room.bean.Activity
import com.zalronia.doudou.room.bean.RoomListBanner
import com.zalronia.doudou.room.dialog.InitialChargeDialog
import com.zalronia.doudou.room.dialog.LuxuryBagDialog
import com.zalronia.doudou.room.enums.RoomHourEvent
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.manager.RoomMessageManager
import com.zalronia.doudou.room.popup.HourRulePopup
import com.zalronia.doudou.room.popup.InputMessagePopup
import com.zalronia.doudou.room.popup.RoomHourPopup
import com.zalronia.doudou.room.provider.RoomModuleProvider
import com.zalronia.doudou.room.view.CarView
import com.zalronia.doudou.room.view.gift.GiftV2View
import com.zalronia.doudou.room.view.message.MessageView
import com.zalronia.doudou.room.view.mic.CustomMicListView
import com.tencent.qgame.animplayer.AnimView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class PartyRoomFragment : BaseRoomFragment<FragmentRoomPartyBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_room_party

    /**
     * Each override below returns one view from the binding, so code in BaseRoomFragment can reach
     * this layout's views without knowing their ids.
     */
    override fun getChatInputView(): TextView = binding.bottomChatInput

    override fun getLockIv(): ImageView = binding.roomLock

    override fun getRoomDescribe(): ImageView = binding.roomDescribe

    override fun getRoomBgMp4(): AnimView = binding.roomBgMp4

    override fun getRoomBg(): ImageView = binding.roomBg

    override fun getMicListView(): CustomMicListView = binding.roomMicList

    override fun getCarView(): CarView = binding.roomCarView

    override fun getGiftView(): GiftV2View = binding.giftView

    override fun getMessageView(): MessageView = binding.roomMessageView

    override fun getNotificationView(): RoomNotificationView = binding.vgRoomNotification

    override fun getGetTitleView(): TextView = binding.roomTitle

    override fun getMicView(): ImageView = binding.roomChatSettingMic

    override fun getSpeakerView(): ImageView = binding.roomChatSettingSpeaker

    override fun getRoomHeatView(): TextView = binding.roomHeatCount

    override fun initView() {
        super.initView()
        // With a transparent status bar, titleBar pads the view with id constraintLayout by the
        // status bar height so the header is not drawn under it.
        ImmersionBar.with(this)
            .autoDarkModeEnable(true)
            .transparentStatusBar()
            .titleBar(R.id.constraintLayout).init()

        binding.roomType.text = "[${RoomManager.roomInitData?.roomTag}]"
        binding.roomTitle.text = RoomManager.roomInitData?.title
        binding.roomTitle.requestFocus()

        binding.roomId.text = "ID ${RoomManager.roomInitData?.userNo}"
        binding.roomMvp.setAvatarImageResource(R.drawable.icon_status_def)
        binding.roomMvp.setHeadWear("room_mvp", "room_mvp.pag", lifecycleScope)

        binding.constraintLayout2.setOnClickListener {
            RoomDetailsActivity.start(requireContext())
        }

        binding.roomChatSettingIm.setOnClickListener {
            MessageModuleProvider.startMessage(requireContext())
        }

        // When roomInitData is null neither branch runs, and roomPlay keeps the visibility set in
        // the layout.
        RoomManager.roomInitData?.let {
            if (it.isShowOpenBox) {
                ImageLoadUtil.loadLocalWebpAnimation(
                    "file:///android_asset/icon_room_play.webp",
                    binding.roomPlay
                )
                binding.roomPlay.visible()
            } else {
                binding.roomPlay.gone()
            }
        }

        binding.roomPlay.setOnClickListener {
            PlayFunActivity.start(requireActivity())
        }

        // The favorite request only sends the room id; the roomFavoriteResult observer in initData
        // hides this button once the server reports success.
        binding.roomSub.setOnClickListener {
            RoomManager.roomInitData?.let {
                viewModel.addRoomFavorite(it.roomId)
            }
        }

        RoomManager.roomInitData?.let {
            // The null check is what makes the !! safe here; the avatar is loaded with the same
            // 32f parameter pattern used for the other images.
            if (null != it.avatar) {
                ImageLoadUtil.loadParamsImage(it.avatar!!, binding.roomRiv, 32f)
            }
        }

        binding.roomBillboard.setOnClickListener {
            BillboardActivity.start(requireActivity())
        }

        binding.roomMore.setOnClickListener {
            handleRoomSideMenu()
        }

        // isEmpty is true for both a null and an empty activityList, so the banner is hidden
        // whenever the room has no activities.
        if (CollectionUtils.isEmpty(RoomManager.roomInitData?.activityList)) {
            binding.roomBanner.visibility = View.GONE
        } else {
            binding.roomBanner.setAdapter(object :
                BannerImageAdapter<Activity?>(RoomManager.roomInitData?.activityList) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: Activity?,
                    position: Int,
                    size: Int
                ) {
                    // Null holders or items are skipped, so a null entry in activityList leaves an
                    // empty page instead of loading an image.
                    if (holder == null) return
                    if (data == null) return
                    ImageLoadUtil.loadParamsImage(
                        data.picUrl,
                        holder.imageView,
                        60f,
                    )
                }
            })
                .setIndicator(CircleIndicator(requireActivity()))
                .setIndicatorMargins(IndicatorConfig.Margins(0, 100, 0, 0))
                .setOnBannerListener { data, _ ->
                    val activity = data as Activity
                    // Only skipType 3 does anything on click, opening referenceValue in the web
                    // activity; any other skipType is ignored.
                    if (activity.skipType == 3) {
                        AppWebActivity.openUrl(requireActivity(), activity.referenceValue)
                    }
                }
            binding.roomBanner.visibility = View.VISIBLE
        }

        binding.roomMicGo.setOnClickListener {

        }
        binding.roomDescribe.setOnClickListener {
            showPlayPopup()
        }

        // Taps on a mic seat are passed to handleClick from the base class.
        binding.roomMicList.onMicViewClick {
            handleClick(it)
        }

        binding.roomBag.setOnClickListener {
            // Both conditions must hold to open LuxuryBagDialog directly. For example,
            // firstChargeTry true with a non-empty firstChargeBag leads to the bag dialog and then
            // recharge. If firstChargeTry is false or the bag string is empty, InitialChargeDialog
            // is shown first and chains to the bag dialog, then recharge.
            if (MMKVHelper.roomData.firstChargeTry && !StringUtils.isEmpty(MMKVHelper.roomData.firstChargeBag)) {
                LuxuryBagDialog.show(childFragmentManager) {
                    MeModuleProvider.startRechargeDialog(childFragmentManager)
                }
            } else {
                InitialChargeDialog.show(childFragmentManager) {
                    LuxuryBagDialog.show(childFragmentManager) {
                        MeModuleProvider.startRechargeDialog(childFragmentManager)
                    }
                }
            }
        }

        initBottom()
    }

    override fun initData() {
        super.initData()
        // The hour-rank banner is built only when the global init config enables rank display and
        // the room has roomHourRank data; otherwise roomListBanner keeps its layout visibility.
        val displayRank = MMKVHelper.getInit().isDisplayRank
        if (displayRank) {
            RoomManager.roomInitData?.roomHourRank?.let { data ->
                val banners = mutableListOf<RoomListBanner>()
                // The gap to first place is added only when positive, so a gap of 0 or a null gap
                // leaves just the rank entry.
                data.maxGapAmount?.let {
                    if (it > 0) {
                        banners.add(RoomListBanner(1, "${"距离第一名"}", it.toString()))
                    }
                }
                // A non-positive rank is shown as "0"; for example, rankNo -1 displays "0". A null
                // rankNo adds nothing, so with both fields null the banner is shown with an empty
                // list.
                data.rankNo?.let {
                    if (it > 0) {
                        banners.add(RoomListBanner(0, "${"小时榜"}", it.toString()))
                    } else {
                        banners.add(RoomListBanner(0, "${"小时榜"}", "0"))
                    }
                }
                binding.roomListBanner
                    .setAdapter(RoomBannerAdapter(banners))
                    .setOrientation(RecyclerView.VERTICAL)
                    .setOnBannerListener { _, _ ->
                        RoomHourPopup.build(requireActivity()) { event, roomId ->
                            when (event) {
                                // The rules event opens HourRulePopup with the hourRole URL
                                // instead of entering a room.
                                RoomHourEvent.ROOM_HOUR_WEB -> {
                                    HourRulePopup.build(requireActivity(), H5UrlHelper.hourRole)
                                }

                                else -> {
                                    roomId?.let {
                                        // When the chosen room is the current one, a toast is
                                        // shown and return@let skips entryRoom; a null roomId does
                                        // nothing.
                                        if (this@PartyRoomFragment.roomId == it) {
                                            ToastUtils.show("已经在该房间内哦~")
                                            return@let
                                        }
                                        // context is the fragment's nullable context at callback
                                        // time, passed on together with the two -1 arguments as
                                        // given.
                                        RoomModuleProvider.entryRoom(
                                            context, it, -1, -1
                                        )
                                    }
                                }
                            }


                        }
                    }

                binding.roomListBanner.visible()

            }
        }

        RoomManager.roomInitData?.let {
            // The bag is shown only for first-charge rooms. firstChargeTry selects the end icon
            // when true and the start icon when false, matching the branch choice in the roomBag
            // click handler.
            if (it.firstCharge) {
                binding.roomBag.visible()

                if (MMKVHelper.roomData.firstChargeTry) {
                    binding.roomBag.setImageResource(R.drawable.icon_bag_end)
                } else {
                    binding.roomBag.setImageResource(R.drawable.icon_bag_start)
                }
            }
        }


        // Any emission from modifyUserPurse hides the bag whatever its value, and nothing in this
        // fragment shows it again.
        RoomManager.modifyUserPurse.observe(this) {
            binding.roomBag.gone()
        }

        // Only a true result gives the toast and hides the favorite button; false is ignored.
        viewModel.roomFavoriteResult.observe(this) { result ->
            if (result) {
                ToastUtils.show("收藏成功")
                binding.roomSub.gone()
            }
        }

        viewModel.roomWealthList.observe(this) { data ->
            if (!CollectionUtils.isEmpty(data?.list)) {
                // Entries are mapped by position: index 0, 1 and 2 go to the first, second and
                // third avatar views. Entries beyond index 2 are ignored, and a shorter list
                // leaves the remaining views as they were.
                data?.list?.forEachIndexed { index, it ->
                    when (index) {
                        0 -> {
                            ImageLoadUtil.loadParamsImage(
                                it.avatar.toString(),
                                binding.roomUserFirst,
                                26f
                            )
                        }

                        1 -> {
                            ImageLoadUtil.loadParamsImage(
                                it.avatar.toString(),
                                binding.roomUserSecond,
                                26f
                            )
                        }

                        2 -> {
                            ImageLoadUtil.loadParamsImage(
                                it.avatar.toString(),
                                binding.roomUserThird,
                                26f
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initBottom() {
        // Two checks run in order before the input popup opens. The first applies only when
        // isCloseSendScreen is false and lets only creator, super manager and manager through. The
        // second rejects a TABOO role whatever the screen setting.
        binding.bottomChatInput.setOnClickListener {

            RoomManager.roomInitData?.let {
                if (!it.isCloseSendScreen) {
                    // While the public screen is muted only the creator and managers may speak
                    val role = UserRole.getUserRole(RoomManager.roomInitData?.role)
                    if (role != UserRole.CREATOR && role != UserRole.SUPER_MANAGER && role != UserRole.MANAGER) {
                        // Returning the toast call exits the click lambda, so the input popup is
                        // never built for a blocked user.
                        return@setOnClickListener ToastUtils.show("该房间已开启公屏禁言，暂时无法发送消息")
                    }
                }
            }

            if (UserRole.getUserRole(RoomManager.roomInitData?.role) == UserRole.TABOO) {
                return@setOnClickListener ToastUtils.show("你已被禁言")
            }

            // Text entered in the popup goes straight to RoomMessageManager.sendTextMessage; this
            // fragment does no further filtering.
            InputMessagePopup.build(it.context) { content ->
                RoomMessageManager.sendTextMessage(
                    content
                )
            }
        }

        binding.roomChatSendGift.setOnClickListener {
            showGiftDialog()
        }

        binding.roomChatSetting.setOnClickListener {
            handleRoomSetting()
        }
    }

    override fun onResume() {
        super.onResume()

        RoomManager.roomInitData?.let {
            // The wealth list is requested again on every resume, so the top avatars refresh after
            // returning to the room; the result arrives through the roomWealthList observer
            // registered in initData.
            viewModel.getRoomWealth(it.roomId, 0, 1, 3)
        }

        RoomManager.roomInitData?.let {
            // The favorite button is only ever hidden here when isFavor is set and is never
            // re-shown, so a room favorited elsewhere loses the button on the next resume.
            if (it.isFavor) {
                binding.roomSub.gone()
            }
        }
    }
}

/*
 * Drives the shared behaviour of a voice-room screen for subclasses that supply the concrete views
 * through abstract getters. initView reads RoomManager.roomInitData to set the background, lock
 * icon, input hint and heat label, wires mic, speaker and message clicks, subscribes to
 * animation-finish events, then starts the stream and shows the daily play popup. initData
 * observes share, user-card and mic up/down LiveData and turns each event into a RoomVM request.
 * Seat and room-setting menus funnel into the same few methods (preUpMic, muteMic, lockMic and
 * others), which drop a null position before calling the view model. Gift and level-up animations
 * run one at a time through AnimationQueueUtils, which this class feeds via showAnimationCallback
 * and advances via animationQueueFinish.
 */
package com.zalronia.doudou.room.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.netease.yunxin.kit.common.utils.toLongOrNull
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.event.ModuleEvent
import com.zalronia.doudou.base.event.ModuleEventType
import com.zalronia.doudou.base.event.RxBus
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.helper.UmHelper
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.util.DESUtil
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.base.util.TimeUtil
import com.zalronia.doudou.business.widget.RoomNotificationView
import com.zalronia.doudou.mannager.RoomMiniManager
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.room.activity.RoomInfoSettingActivity
import com.zalronia.doudou.room.activity.RoomModifyInputActivity
import com.zalronia.doudou.room.activity.RoomOnlineActivity
import com.zalronia.doudou.room.bean.RoomMicInfo
import com.zalronia.doudou.room.dialog.MikeUserInfoDialog
import com.zalronia.doudou.room.enums.MicEventType
import com.zalronia.doudou.room.enums.RoomSettingEvent
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.manager.PermissionsManager
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.manager.RoomStreamManager
import com.zalronia.doudou.room.popup.BaseOptionPopup
import com.zalronia.doudou.room.popup.InputPasswordPopup
import com.zalronia.doudou.room.popup.LevelUpPopup
import com.zalronia.doudou.room.popup.RoomBeckoningPopup
import com.zalronia.doudou.room.popup.RoomPlayPopup
import com.zalronia.doudou.room.popup.RoomSettingPopup
import com.zalronia.doudou.room.popup.RoomSharePopup
import com.zalronia.doudou.room.popup.SideMenuPopup
import com.zalronia.doudou.room.popup.WelcomeRobotPopup
import com.zalronia.doudou.room.provider.RoomModuleProvider
import com.zalronia.doudou.room.view.CarView
import com.zalronia.doudou.room.view.event.AnimationQueueFinishEvent
import com.zalronia.doudou.room.view.gift.GiftV2View
import com.zalronia.doudou.room.view.gift.queue.AnimationQueueUtils
import com.zalronia.doudou.room.view.giftpanel.fragment.GiftPanelFragment
import com.zalronia.doudou.room.view.message.MessageView
import com.zalronia.doudou.room.view.message.custom.bean.GiftReceiverMessage
import com.zalronia.doudou.room.view.message.custom.bean.LevelUpMsg
import com.zalronia.doudou.room.view.message.custom.bean.SendInteractionResp
import com.zalronia.doudou.room.view.mic.CustomMicListView
import com.zalronia.doudou.room.vm.RoomVM
import com.tencent.qgame.animplayer.AnimView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import com.zalronia.doudou.room.net.closeRoomRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Implements OnShowAnimationCallback so the animation queue can hand each queued item back here
 * for display; the queue only moves on when animationQueueFinish is called.
 */
abstract class BaseRoomFragment<T : ViewDataBinding> : BaseFragment<T>(),
    AnimationQueueUtils.OnShowAnimationCallback {

    /**
     * Every getter from here to getSpeakerView is filled in by the subclass from its own binding;
     * the logic in this class reaches its views only through these getters.
     */
    internal abstract fun getGetTitleView(): TextView

    internal abstract fun getGiftView(): GiftV2View

    internal abstract fun getMessageView(): MessageView

    protected abstract fun getRoomDescribe(): ImageView

    internal abstract fun getLockIv(): ImageView

    internal abstract fun getRoomBg(): ImageView

    internal abstract fun getMicListView(): CustomMicListView

    protected abstract fun getNotificationView(): RoomNotificationView

    internal abstract fun getRoomHeatView(): TextView

    internal abstract fun getRoomBgMp4(): AnimView

    internal abstract fun getCarView(): CarView

    protected abstract fun getChatInputView(): TextView

    protected abstract fun getMicView(): ImageView

    protected abstract fun getSpeakerView(): ImageView

    /**
     * Starts false, so the mic icon begins in the closed state; it flips to true only after the
     * microphone permission is granted and the stream is unmuted.
     */
    internal val deviceMicState = AtomicBoolean(false)

    /**
     * Starts true, matching the speaker being audible when the playing stream starts; the speaker
     * click listener flips it.
     */
    private val deviceSpeakerState = AtomicBoolean(true)

    /**
     * Read once when the fragment is constructed; if RoomManager.currentRoomId does not parse as a
     * number the value is 0, and every request below then goes out with room 0.
     */
    internal val roomId: Long = RoomManager.currentRoomId.toLongOrNull() ?: 0

    protected val isPermitRoom = RoomManager.roomInitData?.isPermitRoom == 1

    /**
     * The current user's id, taken from the chatroom member account at construction time, or 0
     * when there is no member; roomMicShow compares seat occupants against it.
     */
    internal val userId: Long = RoomManager.currentChatroomMember?.account?.toLong() ?: 0

    internal val viewModel by viewModels<RoomVM>()

    /**
     * Single queue shared by gift, interaction and level-up animations; showAnimationCallback
     * receives each item from it in turn.
     */
    var mQueueUtils = AnimationQueueUtils()

    /**
     * Platform passed to UmHelper.shareWeb when the roomShare result arrives in initData.
     */
    var mShareType = SHARE_MEDIA.WEIXIN

    /**
     * Holds the background video URL that initView handed to showMp4.
     */
    var mMp4Url = ""

    /**
     * Kept so the RxBus subscription can be disposed before re-subscribing in initView and again
     * in onDestroy.
     */
    private var queueFinishDisposable: Disposable? = null

    override fun initView() {
        // An empty backgroundMp4 means a static picture: the image view is shown and the video
        // view hidden. Otherwise the URL goes to showMp4, unless the video view is already
        // running, in which case this pass only stops it.
        RoomManager.roomInitData?.background?.let {
            if (StringUtils.isEmpty(it.backgroundMp4)) {
                getRoomBg().visible()
                getRoomBgMp4().gone()
                ImageLoadUtil.loadFullScreenImage(
                    requireActivity(),
                    it.pic, getRoomBg()
                )
            } else if (getRoomBgMp4().isRunning()) {
                getRoomBgMp4().stopPlay()
            } else {
                mMp4Url = it.backgroundMp4
                showMp4(it.backgroundMp4)
            }
        }
        // The lock icon mirrors isLocked; when roomInitData is null the icon keeps whatever
        // visibility the layout gave it.
        RoomManager.roomInitData?.let {
            if (it.isLocked) {
                getLockIv().visible()
            } else {
                getLockIv().gone()
            }
        }

        RoomManager.roomInitData?.let { it ->
            showInputTip(it.isCloseSendScreen)
        }


        viewModel.getGiftList(userId, roomId)

        mQueueUtils.setOnShowAnimationCallback(this)

        // Disposing first keeps a repeated initView from stacking a second subscription, which
        // would call animationQueueFinish twice for a single finish event.
        queueFinishDisposable?.dispose()
        // Each AnimationQueueFinishEvent posted on RxBus is delivered on the main thread and
        // advances the animation queue.
        queueFinishDisposable = RxBus.get().toFlowable(AnimationQueueFinishEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                animationQueueFinish()
            }

        getMicListView().onMicViewClick { position ->
            handleClick(position)
        }

        // Only onUserClick does anything beyond logging; it opens the same user option dialog as
        // tapping an occupied seat, with no seat info attached.
        getMessageView().setOnClick(object : MessageView.OnClick {
            override fun onFollowClick(uid: Long) {
                loge(">>>>>>>>>>>>>>> onFollowClick", "messageView")
            }

            override fun onWelcomeClick(nick: String, uid: Long) {
                loge(">>>>>>>>>>>>>>> onWelcomeClick", "messageView")
            }

            override fun onAttentionRoom() {
                loge(">>>>>>>>>>>>>>> onAttentionRoom", "messageView")
            }

            override fun onClickGiftHintText() {
                loge(">>>>>>>>>>>>>>> onClickGiftHintText", "messageView")
            }

            override fun onUserClick(uid: String) {
                loge(">>>>>>>>>>>>>>> onUserClick", "messageView")
                showUserMicOption(JavaUtil.str2long(uid), null)
            }
        })

        getMicView().setBackgroundResource(if (deviceMicState.get()) R.drawable.icon_mic_open else R.drawable.icon_mic_close)
        getSpeakerView().setBackgroundResource(if (deviceSpeakerState.get()) R.drawable.icon_speaker_open else R.drawable.icon_speaker_close)
        // Muting is applied at once. Unmuting first asks for the microphone permission; on grant
        // the stream is unmuted, then the state flag and icon are updated, and on denial a dialog
        // pointing to the system settings is shown, leaving the mic muted.
        getMicView().setOnClickListener { view ->
            if (deviceMicState.get()) {
                RoomStreamManager.muteMicrophone(true)
                deviceMicState.set(false)
                view.setBackgroundResource(R.drawable.icon_mic_close)
            } else {
                PermissionsManager.requestMicPermission(requireContext()) { granted ->
                    if (granted) {
                        RoomStreamManager.muteMicrophone(false)
                        deviceMicState.set(true)
                        view.setBackgroundResource(R.drawable.icon_mic_open)
                    } else {
                        PermissionsManager.showGoSettingsPermissionDialog(
                            requireContext(),
                            "音频"
                        )
                    }
                }
            }
        }
        // The speaker needs no permission, so both directions toggle the stream, the flag and the
        // icon straight away.
        getSpeakerView().setOnClickListener { view ->
            if (deviceSpeakerState.get()) {
                RoomStreamManager.muteSpeaker(true)
                deviceSpeakerState.set(false)
                view.setBackgroundResource(R.drawable.icon_speaker_close)
            } else {
                RoomStreamManager.muteSpeaker(false)
                deviceSpeakerState.set(true)
                view.setBackgroundResource(R.drawable.icon_speaker_open)
            }
        }

        RoomManager.roomInitData?.apply {
            // Values below 100000 are shown as they are, for example 99999. From 100000 up the
            // value is divided by 10000.0 and suffixed with 万 (ten thousand), so 123456 becomes
            // "12.3456万" with no rounding.
            if (roomHeat < 100000) {
                getRoomHeatView().text = roomHeat.toString()
            } else {
                getRoomHeatView().text = "${roomHeat / 10000.0}万"
            }
        }

        // The playing stream is started only after all views and listeners above are set up.
        RoomStreamManager.startPlayingStream()

        handlerPlay()
    }

    /**
     * Shows the play popup at most once per calendar day per room. MMKV stores a JSON map from
     * room id to the last time shown in milliseconds. When nothing is stored, the map is created
     * for this room and the popup shown. A missing entry for this room also shows it. An existing
     * entry shows it again only when TimeUtil.isToday reports that time is not today, for example
     * one stored the previous evening.
     */
    private fun handlerPlay() {
        if (StringUtils.isEmpty(MMKVHelper.roomData.firstShowPlay)) {
            val map: MutableMap<String, String> = LinkedHashMap()
            map[roomId.toString()] = System.currentTimeMillis().toString()
            MMKVHelper.roomData.firstShowPlay = GsonUtils.toJson(map)
            showPlayPopup(1)
        } else {
            // Gson parses into a generic Map, so the unchecked cast relies on every value having
            // been written as a String by the branches here.
            val map: MutableMap<String, String> =
                GsonUtils.fromJson(MMKVHelper.roomData.firstShowPlay, Map::class.java) as MutableMap<String, String>
            val time =
                map[roomId.toString()]
            if (time.isNullOrEmpty()) {
                showPlayPopup(1)
                map[roomId.toString()] = System.currentTimeMillis().toString()
                MMKVHelper.roomData.firstShowPlay = GsonUtils.toJson(map)
            } else {
                if (!TimeUtil.isToday(JavaUtil.str2long(time))) {
                    map[roomId.toString()] = System.currentTimeMillis().toString()
                    MMKVHelper.roomData.firstShowPlay = GsonUtils.toJson(map)
                    showPlayPopup(1)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // fetchQueue is called on every resume, not only the first, so the seat data is requested
        // again each time the screen returns.
        RoomManager.fetchQueue(roomId.toString())
        if (RoomManager.roomInitData != null) {
            // Seat count defaults to 9 when micMax is null. With no bossPosition the last two
            // seats are used, for example [7, 8] for 9 seats.
            getMicListView().micCount = RoomManager.roomInitData?.micMax ?: 9
            getMicListView().bossPosition =
                RoomManager.roomInitData?.bossPosition
                    ?: mutableListOf(getMicListView().micCount - 2, getMicListView().micCount - 1)
            getMicListView().updateView()
        }
    }

    /**
     * Open so subclasses can add their own work; an override has to call through here or the queue
     * will not advance to its next item.
     */
    protected open fun animationQueueFinish() {
        mQueueUtils.queueFinish()
    }

    /**
     * The cast of any depends on the queue type: GIFT carries a GiftReceiverMessage,
     * GIFT_INTERACTION a SendInteractionResp and LEVEL_UP a LevelUpMsg. The level-up popup
     * finishes the queue item from its own close callback, and other types are ignored.
     */
    override fun showAnimationCallback(
        queueType: AnimationQueueUtils.QueueType?,
        any: Any?
    ) {
        when (queueType) {
            AnimationQueueUtils.QueueType.GIFT -> {
                getGiftView().onReceiveGift(any as GiftReceiverMessage)
            }
            AnimationQueueUtils.QueueType.GIFT_INTERACTION -> {
                getGiftView().onReceiveGift(any as SendInteractionResp)
            }
            AnimationQueueUtils.QueueType.LEVEL_UP -> {
                LevelUpPopup.build(
                    requireContext(),
                    any as LevelUpMsg
                ) { animationQueueFinish() }
            }
            else -> {}
        }
    }

    /**
     * The download runs on the IO dispatcher inside lifecycleScope, so it is cancelled with the
     * fragment. The visibility swap at the end runs right away, before the download completes. The
     * video loops Int.MAX_VALUE times.
     */
    fun showMp4(backgroundMp4: String) {
        lifecycleScope.launch {
            // Fetch the background video as a local file before playing it
            val filesDir = try {
                withContext(Dispatchers.IO) {
                    // Glide's downloadOnly returns the cached local file; get() blocks, which is
                    // why this call sits in withContext(Dispatchers.IO).
                    Glide.with(this@BaseRoomFragment).downloadOnly().load(backgroundMp4).submit().get()
                }
            } catch (e: Exception) {
                loge("showMp4 download failed: ${e.message}")
                // On failure the coroutine returns without calling startPlay; the visibility swap
                // below has already been applied.
                return@launch
            }
            getRoomBgMp4().setLoop(Int.MAX_VALUE)
            getRoomBgMp4().startPlay(filesDir)
        }
        getRoomBgMp4().visible()
        getRoomBg().gone()
    }

    override fun initData() {
        // Each collector runs in its own child coroutine, so one that keeps collecting does not
        // hold up the other; both end with lifecycleScope.
        lifecycleScope.launch {
            launch {
                collectRoomEvents()
            }
            launch {
                collectStreamEvents()
            }
        }
        //分享结果
        viewModel.roomShare.observe(this) { bean ->
            bean ?: return@observe
            // The share link is built from the room id and avatar in roomInitData plus the uid and
            // id from the share response; a null roomInitData field turns into the text "null".
            // Only success shows a toast, errors are just printed and cancel is ignored.
            UmHelper.shareWeb(
                requireActivity(),
                mShareType,
                RoomManager.roomInitData?.roomId.toString(),
                bean.uid.toString(),
                bean.id.toString(),
                RoomManager.roomInitData?.avatar.toString(),
                object : UMShareListener {
                    override fun onStart(p0: SHARE_MEDIA?) {

                    }

                    override fun onResult(p0: SHARE_MEDIA?) {
                        ToastUtils.show("分享成功")
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                        p1?.printStackTrace()
                    }

                    override fun onCancel(p0: SHARE_MEDIA?) {}
                })
        }
        //个人信息卡回调
        RoomManager.roomUserCard.observe(this) {
            // Maps each action chosen on a user card to a request. Mute and lock pass 1 to apply
            // and 0 to lift, and MIC_DOWN and MIC_DOWN_SIDE both take the target off the seat.
            // Actions needing a target uid are skipped when it is null.
            when (it.type) {
                MicEventType.USER_HOME -> {
                    // A uid of 0 is treated as no user, so no home page is opened.
                    if (it.targetUid == 0L) {
                        return@observe
                    }
                    it.targetUid?.let { it1 ->
                        MeModuleProvider.startHomePage(
                            requireContext(),
                            it1
                        )
                    }
                }
                MicEventType.USER_GIFT -> {
                    showGiftDialog(it.targetUid)
                }
                MicEventType.MIC_SET_OFF -> {
                    muteMic(roomId, it.position, 1)
                }
                MicEventType.MIC_SET_ON -> {
                    muteMic(roomId, it.position, 0)
                }
                MicEventType.MIC_UP -> {
                    preUpMic(roomId, it.position)
                }
                MicEventType.MIC_DOWN -> {
                    it.targetUid?.let { it1 -> preDownMic(it1, roomId, it.position) }
                }
                MicEventType.MIC_CHANGE_ME -> {
                    it.targetUid?.let { it1 -> changeToMe(it1, roomId, it.position) }
                }
                MicEventType.MIC_LOCK -> {
                    lockMic(roomId, it.position, 1)
                }
                MicEventType.MIC_UNLOCK -> {
                    lockMic(roomId, it.position, 0)
                }
                MicEventType.MIC_DOWN_SIDE -> {
                    it.targetUid?.let { it1 -> preDownMic(it1, roomId, it.position) }
                }
                MicEventType.ROOM_KICK -> {
                    it.targetUid?.let { it1 ->
                        kickRoom(it1, roomId)
                    }
                }
                else -> {}
            }
        }
        // Mic up and mic down events both rescan the seats, so the mic button is shown or hidden
        // according to whether the current user occupies one.
        RoomManager.micUpLiveData.observe(this) {
            roomMicShow(true)
        }
        RoomManager.micDownLiveData.observe(this) {
            roomMicShow(false)
        }
    }

    /**
     * Walks every seat in mRoomMikeInfo and changes the mic button only when a seat holds userId;
     * if the user holds no seat the button keeps its current visibility.
     */
    private fun roomMicShow(show: Boolean) {
        val mRoomMikeInfo = RoomManager.mRoomMikeInfo
        val size: Int = mRoomMikeInfo.size()
        for (i in 0 until size) {
            mRoomMikeInfo.keyAt(i)
            val micInfo: RoomMicInfo = mRoomMikeInfo.valueAt(i)
            if (micInfo.getUserId() == userId) {
                if (show) {
                    getMicView().visible()
                } else {
                    getMicView().gone()
                }
            }
        }
    }

    /**
     * When public-screen sending is not closed, creator, super manager and manager get the normal
     * hint at 14sp while every other role gets the "公屏禁言中" hint at 13sp; when isClose is true,
     * every role gets the normal hint.
     */
    fun showInputTip(isClose: Boolean) {
        if (!isClose) {
            when (UserRole.getUserRole(RoomManager.roomInitData?.role)) {

                UserRole.CREATOR, UserRole.SUPER_MANAGER, UserRole.MANAGER -> {
                    getChatInputView().hint = "输入消息..."
                    getChatInputView().textSize = 14f
                }
                else -> {
                    getChatInputView().hint = "公屏禁言中"
                    getChatInputView().textSize = 13f
                }
            }
        } else {
            getChatInputView().hint = "输入消息..."
            getChatInputView().textSize = 14f
        }
    }

    /**
     * Not shown while the room is minimised, since there is no full room screen for the popup.
     * Choosing option 0 in the popup opens RoomModifyInputActivity with type 2.
     */
    protected fun showPlayPopup(showType:Int? = 0) {
        if (RoomMiniManager.isMiniShowing.get()) {
            return
        }
        XPopup.Builder(requireActivity())
            .asCustom(
                RoomPlayPopup(
                    requireActivity(),
                    RoomManager.roomInitData?.roomDesc.toString(),
                    showType
                ) {
                    if (it == 0) {
                        RoomModifyInputActivity.start(requireContext(), 2)
                    }
                },
            )
            .show()
    }

    /**
     * Copies every seat out of mRoomMikeInfo into a list sorted by position, so the view receives
     * seats in order regardless of insertion order, then sets whether heat counts are shown
     * (default true) before handing over an immutable copy of the list.
     */
    fun handleMicList() {
        val list: MutableList<RoomMicInfo> = ArrayList()
        val mRoomMikeInfo = RoomManager.mRoomMikeInfo
        val size: Int = mRoomMikeInfo.size()
        for (i in 0 until size) {
            mRoomMikeInfo.keyAt(i)
            val micInfo: RoomMicInfo = mRoomMikeInfo.valueAt(i)
            list.add(micInfo)
        }
        if (list.size > 1) {
            list.sortBy { it.position }
        }
        getMicListView().showHeatCount(RoomManager.roomInitData?.showGiftValue ?: true)
        getMicListView().setMicData(list.toList(), lifecycleScope)
    }

    /**
     * Updates a single seat in place rather than rebuilding the list; a position with no entry in
     * mRoomMikeInfo is ignored.
     */
    internal fun handleMicList(position: Int) {
        val mic = RoomManager.mRoomMikeInfo.get(position)
        if (mic != null) {
            getMicListView().updateMicViewChange(position, mic, lifecycleScope)
        }
    }

    /**
     * An occupied seat always opens the user dialog. An empty or unknown seat depends on role:
     * managers get the full seat menu, common users get the toast for a locked seat or else "move
     * here", a muted user gets a toast and then the full menu, and other roles get nothing.
     */
    protected fun handleClick(position: Int) {
        val info: RoomMicInfo? = RoomManager.mRoomMikeInfo[position]
        loge(
            "itemClick: " +
                    "userRole: ${UserRole.getUserRole(RoomManager.roomInitData?.role)} " +
                    "position: $position " + " userInfo: $info"
        )
        if (info != null && info.existUser()) {
            showUserMicOption(info.getUserId(), info)
        } else {
            when (UserRole.getUserRole(RoomManager.roomInitData?.role)) {

                UserRole.CREATOR, UserRole.SUPER_MANAGER, UserRole.MANAGER -> {
                    showEmptyMicOption(info)
                }

                UserRole.COMMON -> {
                    if (info?.isLock() == true) {
                        ToastUtils.show("此麦位为锁定状态")
                    } else {
                        showNormalMicOption(info?.position)
                    }
                }

                UserRole.TABOO -> {
                    ToastUtils.show("你已被禁言")
                    showEmptyMicOption(info)
                }

                else -> {}
            }
        }
    }

    /**
     * MikeUserInfoDialog receives MicOptionHandler built from the same uid, seat and this fragment
     * to act on the options picked in it.
     */
    private fun showUserMicOption(showUid: Long?, micInfo: RoomMicInfo?) {
        MikeUserInfoDialog.show(
            childFragmentManager,
            showUid,
            micInfo,
            MicOptionHandler(showUid, micInfo, this)
        )
    }

    /**
     * With a user id the gift panel opens aimed at that user, otherwise the plain panel opens. It
     * replaces any panel already in box_gift_panel_container, and commitAllowingStateLoss lets the
     * commit go through even after the fragment's state has been saved.
     */
    internal fun showGiftDialog(userId:Long? = null) {
        var giftPanelFragment:GiftPanelFragment
        if(userId != null){
            giftPanelFragment= GiftPanelFragment.newIns(userId, 0)
        }else{
            giftPanelFragment= GiftPanelFragment.newIns(0)
        }
        childFragmentManager.beginTransaction()
            .apply {
                giftPanelFragment.setOwner(this@BaseRoomFragment)
                replace(R.id.box_gift_panel_container, giftPanelFragment)
                commitAllowingStateLoss()
            }
    }

    /**
     * Does nothing for a null seat. The mute and lock labels reflect the seat's current state, and
     * picking one sends the opposite state: micState 0 leads to mute 1, any other value to 0, and
     * posState works the same way for lock.
     */
    private fun showEmptyMicOption(micInfo: RoomMicInfo?) {
        micInfo ?: return
        val muteText: String = if (micInfo.isMute()) "解除闭麦" else "设为闭麦位"
        val lockText: String = if (micInfo.isLock()) "解除锁麦" else "锁麦"

        BaseOptionPopup.build(
            requireContext(),
            listOf("抱TA上麦", muteText, lockText, "移动到此位置")
        ) {
            when (it) {
                0 -> {
                    // Option 0 opens the online user list for this seat, where a user can be
                    // chosen to put on it.
                    RoomOnlineActivity.start(requireContext(), micInfo.position)
                }

                1 -> {
                    muteMic(roomId, micInfo.position, if (micInfo.micState == 0) 1 else 0)
                }
                2 -> {
                    lockMic(roomId, micInfo.position, if (micInfo.posState == 0) 1 else 0)
                }
                3 -> {
                    preUpMic(roomId, micInfo.position)
                }
            }
        }
    }

    /**
     * The only option for a common user on an empty, unlocked seat is moving to it; a null
     * position skips the menu.
     */
    private fun showNormalMicOption(micPosition: Int?) {
        micPosition ?: return
        BaseOptionPopup.build(requireContext(), listOf("移动到此位置")) {
            when (it) {
                0 -> {
                    preUpMic(roomId, micPosition)
                }
            }
        }
    }

    /**
     * preUpMic, preDownMic, changeToMe, muteMic and lockMic all return quietly when position is
     * null, since the view model calls need a seat index.
     */
    fun preUpMic(roomId: Long, position: Int?) {
        position ?: return
        // Always sends the fragment's own userId, so this moves the current user, not another
        // member, onto the seat.
        viewModel.roomMicUp(userId, roomId, position)
    }

    fun preDownMic(userId: Long, roomId: Long, position: Int?) {
        position ?: return
        viewModel.roomMicDown(userId, roomId, position)
    }

    fun changeToMe(userId: Long, roomId: Long, position: Int?) {
        position ?: return
        viewModel.roomMicChange(userId, roomId, position)
    }

    /**
     * The result is only logged; failure also shows a toast, and no local state is changed here in
     * either case.
     */
    fun kickRoom(userId: Long, roomId: Long) {
        viewModel.kickRoom(userId, roomId) { success ->
            if (success) {
                loge("user kick room Success userId: $userId, roomId: $roomId", "RoomVM")
            } else {
                loge("user kick room onFailed userId: $userId, roomId: $roomId", "RoomVM")
                ToastUtils.show("踢出房间失败～")
            }
        }
    }

    // state: 1禁麦 0解除禁麦
    fun muteMic(roomId: Long, position: Int?, state: Int) {
        position ?: return

        viewModel.roomMicLock(roomId, position, state)
    }

    // state: 1锁定 0解除锁定
    fun lockMic(roomId: Long, position: Int?, state: Int) {
        position ?: return

        viewModel.roomMicLockPos(roomId, position, state)
    }

    /**
     * The side menu drives sharing, minimising, closing and switching rooms. Closing launches the
     * close request in RoomManager.roomScope, so it is not cancelled when the activity finishes,
     * and runCatching swallows any failure. Only then does it exit the room and finish the
     * activity. Picking the current room again is ignored.
     */
    protected fun handleRoomSideMenu() {
        SideMenuPopup.build(
            requireActivity(),
            RoomManager.roomInitData?.roomId
        ) { setting, pickAnotherRoomId ->
            when (setting) {
                RoomSettingEvent.SHARED -> {
                    RoomSharePopup.build(requireContext(), RoomShareCallback(this))
                }
                RoomSettingEvent.MINI -> {
                    // Posts the mini-room event before finishing, so the room is kept as a
                    // floating window instead of being exited.
                    EventBus.getDefault().post(ModuleEvent(ModuleEventType.MINI_ROOM))
                    requireActivity().finish()
                }
                RoomSettingEvent.CLOSE -> {
                    RoomManager.roomScope.launch { runCatching { closeRoomRequest(roomId) } }
                    RoomManager.exitRoom()
                    requireActivity().finish()
                }
                RoomSettingEvent.PICK_ROOM -> {
                    pickAnotherRoomId?.let {
                        if (pickAnotherRoomId != roomId) {
                            RoomModuleProvider.entryRoom(context, pickAnotherRoomId, -1, -1)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    protected fun handleRoomSetting() {
        RoomSettingPopup.build(requireActivity()) { settingEvent ->
            when (settingEvent) {
                RoomSettingEvent.HEAT_COUNT_CLOSE -> {
                    // Once the stored BECKONING_CLOSE flag is true the heat is cleared with no
                    // prompt; otherwise RoomBeckoningPopup asks first and clears only from its
                    // callback.
                    if (MMKVHelper.roomData.getBoolean("BECKONING_CLOSE")) {
                        viewModel.cleanGift(roomId)
                    } else {
                        XPopup.Builder(requireContext())
                            .asCustom(
                                RoomBeckoningPopup(
                                    requireContext(),
                                    1
                                ) { viewModel.cleanGift(roomId) },
                            )
                            .show()
                    }
                }

                RoomSettingEvent.HEAT_COUNT -> {
                    // Toggles the heat display by sending the opposite of the current
                    // showGiftValue; a null value counts as off and leads to openGift.
                    if (RoomManager.roomInitData?.showGiftValue == true) {
                        viewModel.closeGift(roomId)
                    } else {
                        viewModel.openGift(roomId)
                    }
                }

                RoomSettingEvent.ROOM_LOCK -> handleRoomLock()
                RoomSettingEvent.PUBLIC_SCREEN -> {
                    // Public-screen settings share switchScreen: type 1 switches whether the
                    // screen is closed and type 2 whether sending is closed, each sending the
                    // negation of the current flag, with null treated as false.
                    viewModel.switchScreen(
                        1,
                        !(RoomManager.roomInitData?.isCloseScreen ?: false),
                        roomId
                    )
                }

                RoomSettingEvent.PUBLIC_SCREEN_MUTE -> {
                    viewModel.switchScreen(
                        2,
                        !(RoomManager.roomInitData?.isCloseSendScreen ?: false),
                        roomId
                    )
                }

                RoomSettingEvent.GIFT_EFFECTS -> {
                    // A role above 0 changes the room-wide setting on the server; role 0 or a
                    // missing role only flips the local isGiftEffect preference for this device.
                    if ((RoomManager.roomInitData?.role ?: 0) > 0) {
                        viewModel.roomParamUpdate(
                            roomId,
                            hasAnimationEffect = !(RoomManager.roomInitData?.hasAnimationEffect
                                ?: false)
                        )
                    } else {
                        MMKVHelper.roomData.isGiftEffect =
                            !MMKVHelper.roomData.isGiftEffect
                    }
                }

                RoomSettingEvent.LUCKY -> {
                    // Sends the negation of the current boxMsgClose flag, with null treated as
                    // false.
                    viewModel.roomParamUpdate(
                        roomId,
                        boxMsgClose = !(RoomManager.roomInitData?.boxMsgClose ?: false)
                    )
                }

                RoomSettingEvent.WELCOME_ROBOT -> {
                    // The popup starts from the room's current robot settings, with empty text for
                    // missing ones, and sends all three values back in one update.
                    WelcomeRobotPopup.build(
                        requireActivity(),
                        RoomManager.roomInitData?.isOpenRobot ?: false,
                        RoomManager.roomInitData?.welcomeRobotName ?: "",
                        RoomManager.roomInitData?.welcomeRemark ?: ""
                    ) { enable, name, welcome ->
                        viewModel.roomParamUpdate(roomId, isOpenRobot = enable, welcomeRobotName = name, welcomeRemark = welcome)
                    }
                }

                RoomSettingEvent.ROOM_SETTING -> {
                    RoomInfoSettingActivity.start(requireActivity())
                }

                RoomSettingEvent.FEEDBACK -> {
                    MeModuleProvider.startFeedback(requireContext())
                }

                else -> {}
            }
        }
    }

    /**
     * A locked room offers to change or remove the password; an unlocked room goes straight to
     * setting one. Changing pre-fills the popup with the stored password after DES and Base64
     * decryption. Removing asks for confirmation through RoomLockToggleCallback.
     */
    private fun handleRoomLock() {
        if (RoomManager.roomInitData?.isLocked == true) {
            BaseOptionPopup.build(
                requireActivity(),
                listOf("修改密码", "解除房间密码")
            ) {
                when (it) {
                    0 -> {
                        val oldPwd = DESUtil.DESAndBase64Decrypt(RoomManager.roomInitData?.roomPwd)
                        InputPasswordPopup.build(
                            requireActivity(),
                            "设置房间密码",
                            oldPwd
                        ) { pwd ->
                            viewModel.roomUpdate(roomId, roomPwd = pwd)
                        }
                    }
                    1 -> {
                        BaseMessageDialog.show(
                            childFragmentManager,
                            "取消",
                            "确定",
                            null,
                            null,
                            "确定要解锁房间？",
                            RoomLockToggleCallback(this)
                        )
                    }
                }
            }
        } else {
            InputPasswordPopup.build(
                requireActivity(),
                "设置房间密码"
            ) { pwd ->
                viewModel.roomUpdate(roomId, roomPwd = pwd)
            }
        }
    }

    /**
     * Disposes the RxBus subscription, stops the background video and releases the share helper;
     * all of these are set up in initView or initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        queueFinishDisposable?.dispose()
        queueFinishDisposable = null
        getRoomBgMp4().stopPlay()
        UmHelper.release(requireContext())
    }
}

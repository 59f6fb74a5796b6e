/*
 * Keeps the state of the one chat room the user is in and turns the chat-room SDK's traffic into
 * app events. `joinRoom` leaves any other room, enters the new one and records its id and the
 * user's member record; `exitRoom` undoes this through `cleanRoom`. `doInit` registers the message
 * and kick-out observers once. They drop messages from any room other than `currentRoomId` and
 * dispatch the rest by type, updating the shared seat map `mRoomMikeInfo` and `roomInitData`.
 * Changes are announced through the LiveData fields and the `RoomEvent` shared flow, which screens
 * collect.
 */
package com.zalronia.doudou.room.manager

import android.graphics.Point
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.util.Entry
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.ext.logw
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.bean.BalanceBean
import com.zalronia.doudou.room.bean.GiftInfo
import com.zalronia.doudou.room.bean.MicUser
import com.zalronia.doudou.room.bean.RoomCarIn
import com.zalronia.doudou.room.bean.RoomInitParam
import com.zalronia.doudou.room.bean.RoomMemberGet
import com.zalronia.doudou.room.bean.RoomMicInfo
import com.zalronia.doudou.room.bean.RoomUserCard
import com.zalronia.doudou.room.enums.RoomEvent
import com.zalronia.doudou.room.enums.UserRole
import com.zalronia.doudou.room.view.message.custom.NewAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftBannerAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftInteractionAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftReceiverAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.LevelUpAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.MessageCardAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.PrizePackAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomCleanScreenAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomHeatAttachment
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow

object RoomManager {

    /**
     * Log tag passed to `logw`/`loge`. Some calls here omit it.
     */
    private const val TAG = "RoomManager"

    /**
     * Set only after an enter succeeds and cleared by `cleanRoom`. Incoming messages whose
     * `sessionId` differs from it are ignored, so before the first successful enter every message
     * is dropped.
     */
    var currentRoomId: String? = null

    /**
     * 房间中这个用户的信息
     */
    var currentChatroomMember: ChatRoomMember? = null

    /**
     * 房间内认证信息, 进入房间时放入扩展字段
     */
    var userRoomMember: RoomMemberGet? = null

    /**
     * 房间详情
     */
    var roomInitData: RoomInitParam? = null
        set(value) {
            // Keeps `roomOwnerId` in step with every assignment. Assigning null (as `cleanRoom`
            // does) sets `roomOwnerId` to the four-letter text "null", not to a null reference.
            roomOwnerId = value?.userNo.toString()
            field = value
        }

    val lastChatRoomGiftHint: CharSequence? = null

    /**
     * 房间礼物信息
     */

    var roomGiftList: List<GiftInfo>? = null

    /**
     * 房主userId
     */

    var roomOwnerId: String? = null

    /**
     * mic 信息
     */

    var mRoomMikeInfo = SparseArrayCompat<RoomMicInfo>()
    /**
     * Seat map keyed by the queue key parsed as an Int. Entries are replaced whole by `fetchQueue`
     * and `micQueueChange`, and the map is emptied in `cleanRoom`.
     */
    val micPosition: SparseArrayCompat<Point> = SparseArrayCompat()

    /**
     * 更新 用户余额
     */

    val balance = MutableLiveData<BalanceBean>()

    /**
     * 更新背包数据
     */

    val bagGiftChange = MutableLiveData<Array<Any>>()

    /**
     * 麦位信息更新通知
     * */

    val micUpLiveData = MutableLiveData<Long>()

    /**
     * 下麦或被踢出房间的用户 userId
     * */

    val micDownLiveData = MutableLiveData<Long>()

    /**
     * 展示充值选项弹框
     * */
    val showRecharge = MutableLiveData<Any>()


    /**
     * 更新用户钱包
     * */
    val modifyUserPurse = MutableLiveData<Boolean>()

    /**
     * 房间用户卡入口
     * */
    val roomUserCard = MutableLiveData<RoomUserCard>()


    /**
     * Runs join, kick-out and delayed member-in work on the main thread. With `immediate`, a
     * launch that is already on the main thread starts without a re-dispatch. The `SupervisorJob`
     * keeps one failed child from cancelling the others.
     */
    val roomScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Enter job per room id, so `exitRoom` can cancel an enter that is still pending. Joining the
     * same id twice overwrites the earlier job.
     */
    private val enterJobMap = LinkedHashMap<String, Job>()

    /**
     * There is no replay, and only one extra slot is buffered. `tryEmit` never suspends: with no
     * collector the event is lost, and if a slow collector leaves the slot full, further events
     * are dropped.
     */
    internal val flowInner = MutableSharedFlow<RoomEvent>(
        replay = 0,
        extraBufferCapacity = 1,
    )

    /**
     * 房间事件触发
     * */
    val eventFlow = flowInner
    /**
     * Shared parser for seat JSON, room detail round-trips and queue content.
     */
    internal val gson: Gson by lazy { Gson() }
    /**
     * Timestamp of the newest applied batch of type 1 (see `chatRoomQueueChange`). It is never
     * reset, not even on room exit.
     */
    private val lastBatchUpdateTime = AtomicLong(0)


    /**
     * Guards `doInit` so the SDK observers are registered at most once per process.
     */
    private val isInit = AtomicBoolean(false)

    /**
     * Must run before joining, or no room messages or kick-outs are handled.
     */
    fun doInit() {
        if (isInit.get()) {
            return
        }
        isInit.set(true)
        observeRoomMessage()
    }

    /**
     * Returns at once. The result reaches `block` on the main thread after the SDK answers, and
     * `block` is not called if the job is cancelled by `exitRoom`.
     */
    fun joinRoom(
        roomId: String,
        block: (result: Boolean) -> Unit
    ) {
        val job = roomScope.launch {
            // Joining again with the same id skips the exit, so the current room's state is kept.
            // A different id first leaves the old room and clears its state.
            if (roomId != currentRoomId) {
                exitRoom()
            }
            val result = joinRoomInner(roomId)
            block.invoke(result)
        }
        // Stored after `launch` returns. Because the scope starts work immediately on the main
        // thread, the coroutine may already be suspended in `joinRoomInner` at this point.
        enterJobMap[roomId] = job
    }

    /**
     * Bridges the SDK's callback future into a suspend call: success resumes with true, while
     * failure or exception resumes with false. `retryCount` is passed to `enterChatRoomEx`.
     */
    private suspend fun joinRoomInner(roomId: String, retryCount: Int = 3): Boolean =
        suspendCancellableCoroutine { continuation ->
            RoomMessageManager.initDefMessage()
            // The user's in-room profile is sent as JSON under "userRoomMember".
            // `chatRoomMemberIn` reads this key back from other members' sender extensions.
            val extensionMap = mutableMapOf<String, Any>()
            if (userRoomMember != null) {
                val userRoomMemberJson = Gson().toJson(userRoomMember)
                extensionMap["userRoomMember"] = userRoomMemberJson
            }
            val roomData = EnterChatRoomData(roomId)
            roomData.extension = extensionMap

            val future = NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(roomData, retryCount)

            future.setCallback(object : RequestCallback<EnterChatRoomResultData?> {
                override fun onSuccess(p0: EnterChatRoomResultData?) {
                    logw("joinRoom onSuccess result：$p0", TAG)
                    // These are the only places `currentRoomId` and `currentChatroomMember` are
                    // set. `setStreamState` depends on the member account stored here.
                    currentRoomId = roomId
                    currentChatroomMember = p0?.member

                    continuation.resume(true)
                }

                override fun onFailed(p0: Int) {
                    logw("joinRoom onFailed code：$p0")
                    continuation.resume(false)
                }

                override fun onException(p0: Throwable?) {
                    logw("joinRoom onException exception：$p0", TAG)
                    continuation.resume(false)
                }
            })
            // Cancelling the coroutine (for example through `exitRoom`) aborts the pending SDK
            // request.
            continuation.invokeOnCancellation {
                future.abort()
            }
        }

    /**
     * Does nothing when no room is current. The order is: cancel the pending enter, leave the chat
     * room, log out of the stream room, then reset the local state.
     */
    fun exitRoom() {
        currentRoomId?.let { roomId ->
            val job = enterJobMap.remove(roomId)
            job?.cancel()
            val instance = NIMClient.getService(ChatRoomService::class.java)
            instance.exitChatRoom(roomId)
            RoomStreamManager.logoutRoom(roomId)
            cleanRoom()
        }
    }

    fun goneUserBag() {
        // Posting to the main handler allows the call from any thread, since `LiveData.value` must
        // be set on the main thread.
        ThreadUtils.getMainHandler().post {
            modifyUserPurse.value = true
        }
    }

    /**
     * Does not reset `userRoomMember`, `micPosition`, `lastBatchUpdateTime` or the LiveData
     * values. `roomOwnerId` changes only through the `roomInitData` setter.
     */
    private fun cleanRoom() {

        currentRoomId = null
        RoomMessageManager.cleanMessage()
        mRoomMikeInfo.clear()
        roomInitData = null
        roomGiftList = null
        currentChatroomMember = null
    }

    /**
     * Loads the full seat queue, one entry per seat. Each value is parsed twice from the same
     * JSON, as the seat (`RoomMicInfo`) and as its occupant (`MicUser`). `RoomInitEvent` is
     * emitted once after every entry is stored. An empty queue returns early without that event.
     */
    fun fetchQueue(roomId: String) {
        val chatRoomService = NIMChatRoomSDK.getChatRoomService()

        chatRoomService.fetchQueue(roomId).setCallback(object :
            RequestCallback<List<Entry<String, String>>> {
            override fun onSuccess(data: List<Entry<String, String>>) {
                loge("fetchQueue data: $data")
                if (data.isEmpty() && data.toString() == "[]") {
                    return
                }
                for (entry in data) {
                    var key = entry.key
                    var value = entry.value
                    loge("fetchQueue: key: $key  value:$value ", TAG)
                    val roomMicInfo = gson.fromJson(value, RoomMicInfo::class.java)
                    val micUser = gson.fromJson(entry.value, MicUser::class.java)
                    if (roomMicInfo != null) {
                        if (micUser != null && micUser.uid > 0) {
                            roomMicInfo.userinfo = micUser
                            // If the occupant is this user, publishing starts or stops to match
                            // the seat's mute flag.
                            setStreamState(micUser.uid, roomMicInfo.isMute())
                        }
                        // The key must be a number: `toInt` throws on any other text, unlike the
                        // `toIntOrNull` used for queue pushes.
                        mRoomMikeInfo.put(key.toInt(), roomMicInfo)
                    }
                }
                flowInner.tryEmit(RoomEvent.RoomInitEvent)
            }

            override fun onFailed(code: Int) {
                ToastUtils.show("fetchQueue onFailed code:$code")
            }

            override fun onException(exception: Throwable) {
                ToastUtils.show("fetchQueue onException exception:$exception")
            }
        })
    }


    private fun observeRoomMessage() {
        NIMChatRoomSDK.getChatRoomServiceObserve()
            .observeReceiveMessage(Observer { messages ->
                for (msg in messages) {
                    // `return@run` skips only this message. The loop goes on with the rest of the
                    // batch.
                    msg?.run {
                        if (sessionId != currentRoomId) {
                            return@run
                        }
                        // Only logs the sender's extension entries.
                        chatRoomMessageExtension.senderExtension?.let {
                            for (entry in it) {
                                loge("$msgType  extension key:${entry.key}  value:${entry.value}  ", TAG)
                            }
                        }
                        when (msgType) {
                            MsgTypeEnum.text -> {
                                RoomMessageManager.addMessage(msg)
                            }

                            MsgTypeEnum.notification -> {
                                // The cast assumes every notification carries a
                                // `ChatRoomNotificationAttachment`.
                                val attachment = attachment as ChatRoomNotificationAttachment
                                when (attachment.type) {
                                    NotificationType.ChatRoomMemberIn -> {
                                        logw("notification: 成员进入 $currentRoomId", TAG)
                                        chatRoomMemberIn(msg)
                                    }

                                    NotificationType.ChatRoomMemberExit -> {
                                        logw("notification: 成员退出", TAG)
                                    }

                                    NotificationType.ChatRoomMemberKicked -> {
                                        logw("notification: 成员被踢出房间", TAG)
                                    }

                                    NotificationType.ChatRoomMemberMuteAdd -> {
                                        logw("notification: 当前用户被禁言", TAG)
                                        // The handler acts only when the target is the logged-in
                                        // user.
                                        handleMuteAdd(msg)
                                    }

                                    NotificationType.ChatRoomMemberTempMuteAdd -> {
                                        logw("notification: 成员被禁言", TAG)
                                    }

                                    NotificationType.ChatRoomMemberMuteRemove -> {
                                        logw("notification: 解除当前用户禁言", TAG)
                                        handleMuteRemove(msg)
                                    }

                                    NotificationType.ChatRoomMemberTempMuteRemove -> {
                                        logw("notification: 成员被解除禁言", TAG)
                                    }

                                    // Batch changes arrive here but are only logged. Seat batches
                                    // are applied through `ChatRoomQueueChange` with type
                                    // `BATCH_UPDATE`.
                                    NotificationType.ChatRoomQueueBatchChange -> {
                                        logw("notification: 队列批量变更", TAG)
                                    }

                                    NotificationType.ChatRoomQueueChange -> {
                                        chatRoomQueueChange(msg)
                                    }

                                    NotificationType.ChatRoomInfoUpdated -> {
                                        chatRoomInfoUpdate(msg)
                                    }

                                    NotificationType.ChatRoomManagerAdd -> {
                                        logw("notification: 添加管理员", TAG)
                                        addManagerMember(msg)
                                    }

                                    NotificationType.ChatRoomManagerRemove -> {
                                        logw("notification: 移除管理员", TAG)
                                        removeManagerMember(msg)
                                    }

                                    NotificationType.ChatRoomMyRoomRoleUpdated -> {
                                        logw("notification: 主动发起了更新", TAG)
                                    }


                                    NotificationType.ChatRoomMemberBlackAdd -> {
                                        logw("notification: 添加黑名单", TAG)
                                    }


                                    else -> {
                                        logw("${attachment.type}  notification: 其他通知", TAG)
                                    }
                                }
                            }

                            MsgTypeEnum.custom -> {
                                // Custom messages without an attachment are ignored.
                                attachment?.let {

                                    handleCustomMessage(msg)
                                }
                            }

                            else -> {

                            }
                        }
                    }
                }
            }, true)

        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeKickOutEvent(Observer { chatRoomKickOutEvent ->
                chatRoomKickOutEvent.reason?.let {
                    val extension = mutableMapOf<String, String>()
                    when (it) {
                        ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID -> {
                            extension["message"] = "此聊天室已关闭！"
                        }

                        ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER -> {
                            extension["message"] = "您已被管理员踢出了房间！"
                        }

                        ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED -> {
                            extension["message"] = "此房间已将您拉黑！"
                        }

                        else -> {
                            extension["message"] = "未知原因被请出房间！"
                        }
                    }
                    if (extension.isNotEmpty()) {
                        // The local state is cleared before the event is emitted, so collectors
                        // see no current room. Because of the extra buffer slot, the event is
                        // still delivered if a collector is busy.
                        roomScope.launch {
                            exitRoom()
                            flowInner.tryEmit(RoomEvent.KickRoomEvent(extension))
                        }
                    }
                }
            }, true)

    }

    /**
     * Uses the same logic as `handleMuteRemove`. The push carries the target's new role, which
     * replaces `roomInitData.role` only when the target uid equals the logged-in user's id,
     * compared as text. The `as Int` cast throws if "role" is missing or not an Int.
     */
    private fun handleMuteAdd(message: ChatRoomMessage) {
        val attachment = message.attachment as ChatRoomNotificationAttachment
        val extension = attachment.extension
        if (extension?.get("targetUid").toString() == MMKVHelper.user.userId.toString()
        ) {
            val role = attachment.extension?.get("role") as Int
            roomInitData?.role = role
            flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
        }
    }

    private fun handleMuteRemove(message: ChatRoomMessage) {
        val attachment = message.attachment as ChatRoomNotificationAttachment
        val extension = attachment.extension
        if (extension?.get("targetUid").toString() == MMKVHelper.user.userId.toString()
        ) {
            val role = attachment.extension?.get("role") as Int
            roomInitData?.role = role
            flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
        }
    }

    /**
     * Routes on the pair (`first`, `second`) of the custom attachment. Each cast to a concrete
     * attachment class relies on that pair matching the attachment's type. A pair with no branch
     * is dropped, except for `first` 120, where the message is always added to the local list.
     */
    private fun handleCustomMessage(message: ChatRoomMessage) {
        val newAttachment = message.attachment as NewAttachment
        when (newAttachment.first) {
            200 -> {
                if (newAttachment.second == 2001) {
                    RoomMessageManager.sendPrizeMessage(message)
                }
            }

            120 -> {
                when (newAttachment.second) {
                    1201 -> {
                        val interactionGift = (newAttachment as GiftInteractionAttachment).interactionGift
                        interactionGift?.let {
                            flowInner.tryEmit(RoomEvent.GiftInteractionEvent(it))
                        }
                    }

                    1203 -> {
                        // Managers follow the room's setting. Other users follow their local
                        // preference: role 0 reads `MMKVHelper.roomData.isGiftEffect`, and role 2
                        // reads `hasAnimationEffect`. The elvis operator binds tighter than `>`,
                        // so this is `(role ?: 0) > 0`.
                        val ifGiftEffect =
                            if (RoomManager.roomInitData?.role ?: 0 > 0) RoomManager.roomInitData?.hasAnimationEffect == true else MMKVHelper.roomData.isGiftEffect
                        if (ifGiftEffect == true) {
                            val roomGiftMessage = (newAttachment as GiftReceiverAttachment).giftReceiverMessage
                            roomGiftMessage?.let {
                                // Gift pushes for another room id are dropped. If `currentRoomId`
                                // is not numeric, `toLong` throws.
                                if (it.roomId == RoomManager.currentRoomId?.toLong()) {
                                    flowInner.tryEmit(RoomEvent.GiftEvent(it))
                                }
                            }
                        }
                    }

                    1204 -> {
                        val banner = (newAttachment as GiftBannerAttachment).banner
                        banner?.let {
                            flowInner.tryEmit(RoomEvent.GiftBannerEvent(it))
                        }
                    }
                }
                // Runs for every 120 message, whatever its second code, so gift messages reach the
                // message list even when their effect is hidden.
                RoomMessageManager.addLocalMessage(message)
            }

            150 -> {
                if (newAttachment.second == 1501) {
                    val levelUpMsg = (newAttachment as LevelUpAttachment).levelUpMsg
                    levelUpMsg?.let {
                        flowInner.tryEmit(RoomEvent.LevelUpEvent(it))
                    }
                }
            }

            160 -> {
                if (newAttachment.second == 1601) {
                    val prizePackPushMsg = (newAttachment as PrizePackAttachment).prizePackPushMsg
                    prizePackPushMsg?.let {
                        flowInner.tryEmit(RoomEvent.PrizePackEvent(it))
                    }
                }
            }

            130 -> {
                when (newAttachment.second) {
                    1307 -> {
                        val roomHeat = (newAttachment as RoomHeatAttachment).roomHeat
                        roomHeat?.let {
                            flowInner.tryEmit(RoomEvent.RoomHeatChangeEvent(it))
                        }
                    }

                    1309 -> {
                        flowInner.tryEmit(RoomEvent.RoomPublicScreenEvent(message))
                    }

                    13010 -> {
                        val cleanScreen = (newAttachment as RoomCleanScreenAttachment).cleanScreen
                        cleanScreen?.let {
                            flowInner.tryEmit(RoomEvent.RoomCleanPublicScreenEvent(it))
                        }
                    }
                }
            }

            9999 -> {
                if (newAttachment.second == 9801) {
                    val messageUserBean = (newAttachment as MessageCardAttachment).messageUserBean
                    messageUserBean?.let {
                        flowInner.tryEmit(RoomEvent.MessageCardEvent(it))
                    }
                }
            }
        }
    }

    /**
     * Shows an entrance effect for the member who joined, built from the profile they sent in
     * their enter extension. A missing key turns into the text "null", and a parse failure is
     * caught and printed. The join notice is added to the message list in every case.
     */
    private fun chatRoomMemberIn(message: ChatRoomMessage) {
        val extension = message.chatRoomMessageExtension.senderExtension
        extension?.let {
            try {
                val jsonString = extension["userRoomMember"].toString()
                val roomMemberGet = Gson().fromJson(jsonString, RoomMemberGet::class.java)
                roomMemberGet?.run {
                    roomScope.launch {
                        // The event is emitted 800 ms after the notice. The local message is added
                        // at once, so it comes first.
                        delay(800)
                        flowInner.tryEmit(RoomEvent.MemberInEvent(RoomCarIn(nick, avatar, level.wealth.vggEffect, car)))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        RoomMessageManager.addLocalMessage(message)
    }


    /**
     * Uses the same role update as `handleMuteAdd`, plus a toast when the new role is super
     * manager or manager. Other roles get no toast.
     */
    private fun addManagerMember(message: ChatRoomMessage) {
        val attachment = message.attachment as ChatRoomNotificationAttachment
        val extension = attachment.extension
        if (extension?.get("targetUid").toString() == MMKVHelper.user.userId.toString()
        ) {
            val role = attachment.extension?.get("role") as Int
            roomInitData?.role = role
            if (UserRole.getUserRole(role) == UserRole.SUPER_MANAGER) {
                ToastUtils.show("恭喜您成为超级管理员~")
            } else if (UserRole.getUserRole(role) == UserRole.MANAGER) {
                ToastUtils.show("恭喜您成为管理员~")
            }
            flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
        }
    }

    private fun removeManagerMember(message: ChatRoomMessage) {
        val attachment = message.attachment as ChatRoomNotificationAttachment
        val extension = attachment.extension
        if (extension?.get("targetUid").toString() == MMKVHelper.user.userId.toString()
        ) {
            val role = attachment.extension?.get("role") as Int
            roomInitData?.role = role
            flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
        }
    }

    /**
     * `OFFER` updates one seat. `BATCH_UPDATE` applies every key/value in `contentMap`. Keys that
     * are not numbers become null and are skipped in `micQueueChange`.
     */
    private fun chatRoomQueueChange(message: ChatRoomMessage) {
        val attachment = message.attachment as ChatRoomQueueChangeAttachment
        val key = attachment.key
        val content = attachment.content
        loge("chatRoomQueueChange key : $key context:$content ", TAG)
        when (attachment.chatRoomQueueChangeType) {
            ChatRoomQueueChangeType.OFFER -> {
                micQueueChange(key.toIntOrNull(), content)
            }

            ChatRoomQueueChangeType.BATCH_UPDATE -> {
                val extension = attachment.extension
                val list = attachment.contentMap
                when (extension.get("type")) {
                    1 -> {
                        // For batches of type 1, only a batch newer than the last applied one is
                        // applied. If the last was 1000, a batch stamped 900 or 1000 is ignored
                        // and one stamped 1001 is applied. The cast throws if "timestamp" is not a
                        // Long.
                        val timeTick: Long = extension.get("timestamp") as Long
                        if (lastBatchUpdateTime.get() < timeTick) {
                            lastBatchUpdateTime.set(timeTick)
                            list?.entries?.run {
                                for (entry in this) {
                                    micQueueChange(entry.key.toIntOrNull(), entry.value)
                                }
                            }
                        }
                    }

                    // Type 2 batches skip the timestamp check and are always applied.
                    2 -> {
                        list?.entries?.run {
                            for (entry in this) {
                                micQueueChange(entry.key.toIntOrNull(), entry.value)
                            }
                        }
                    }
                }

            }

            else -> {}
        }
    }

    private fun chatRoomInfoUpdate(message: ChatRoomMessage) {
        val attachment = message.attachment as ChatRoomNotificationAttachment
        val extension = attachment.extension
        // An Integer 1 matches, but a Long 1 does not, because boxed equality compares types.
        if (extension != null && extension["type"] == 1) {
            logw("chatRoomInfoUpdate: 房间信息更新", TAG)
            roomInfoUpdate(extension["roomInfo"])
        }
    }

    /**
     * Applies one seat change. If the content has a user with uid above 0, that user is stored on
     * the seat and their stream follows the seat's mute flag. Otherwise the previous occupant is
     * reported on `micDownLiveData`, their stream is forced muted, and their entry is detached
     * before the seat is replaced. `MicChangeEvent` is sent even when the content parses to null.
     * Parse errors are caught.
     */
    private fun micQueueChange(position: Int?, content: String) {
        position?.let {
            try {
                val info = gson.fromJson(content, RoomMicInfo::class.java)
                val micUser = gson.fromJson(content, MicUser::class.java)
                info?.let { roomMicInfo ->
                    if (micUser != null && micUser.uid > 0) {
                        roomMicInfo.userinfo = micUser
                        setStreamState(roomMicInfo.getUserId(), roomMicInfo.isMute())
                    } else {
                        // This must run before `put`, which replaces the entry that holds the
                        // previous occupant's id.
                        micDownLiveData.value = mRoomMikeInfo[it]?.getUserId()
                        setStreamState(mRoomMikeInfo[it]?.getUserId(), true)
                        mRoomMikeInfo[it]?.userinfo = null
                    }
                    mRoomMikeInfo.put(it, roomMicInfo)

                    // Only the update matters. The value 0 carries no meaning.
                    micUpLiveData.value = 0
                }
                flowInner.tryEmit(RoomEvent.MicChangeEvent(it))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    private fun roomInfoUpdate(map: Any?) {
        // A payload that is not a Map is ignored without any event.
        map?: return
        (map as? Map<*, *>)?.let {
            val role = roomInitData?.role ?: 0
            val userNo = roomInitData?.userNo ?: 0
            // The whole room detail is rebuilt from the pushed map, but role and userNo are kept
            // from before, because the user's own role and the owner number must survive a room
            // info push. roomOwnerId is recomputed from the kept userNo once it is restored below.
            roomInitData = gson.fromJson(gson.toJson(it), RoomInitParam::class.java)
            roomInitData?.role = role
            roomInitData?.userNo = userNo
            roomOwnerId = roomInitData?.userNo.toString()
            loge("更新后的 roomData: $roomInitData", TAG)
            flowInner.tryEmit(RoomEvent.RoomInfoChangeEvent)
        }
    }

    /**
     * Asks the SDK to kick the member. On success, `micDownLiveData` gets the kicked user's id,
     * and `block` receives true. Failure or exception gives false.
     */
    fun kickRoom(roomId: Long, userId: Long, block: (Boolean) -> Unit) {
        NIMClient.getService(ChatRoomService::class.java)
            .kickMember(roomId.toString(), userId.toString(), null)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(p0: Void?) {
                    micDownLiveData.value = userId
                    block.invoke(true)
                }

                override fun onFailed(p0: Int) {
                    block.invoke(false)
                }

                override fun onException(p0: Throwable) {
                    block.invoke(false)
                }
            })
    }


    /**
     * Only the local user's publishing is controlled. `userId` is compared as text with this
     * user's chat-room account, which is "" before any successful enter. For example, account "42"
     * with `userId` 42 and `isMute` false starts publishing; any other id does nothing.
     */
    internal fun setStreamState(userId: Long?, isMute: Boolean) {
        val account = currentChatroomMember?.account ?: ""
        if (account == userId.toString()) {
            if (isMute) {
                RoomStreamManager.stopPublishingStream()
            } else {
                RoomStreamManager.startPublishingStream()
            }
        }
    }

    /**
     * 获取用户麦位置, 没上麦返回-1
     * */

    fun getUserMicPosition(uid: String): Int {
        // A linear scan of the seats that returns the first match. With seats {0: uid 5, 3: uid
        // 9}, uid "9" gives 3.
        for (index in 0 until mRoomMikeInfo.size()) {
            val key = mRoomMikeInfo.keyAt(index)
            val roomMicInfo = mRoomMikeInfo.valueAt(index)
            if (roomMicInfo.getUserId().toString() == uid) {
                return key
            }
        }
        return -1
    }

    /**
     * 拿到上麦用户
     * */

    fun getOnlineMic(): List<RoomMicInfo> {
        // Lists seats in ascending key order. A seat is included when it has an occupant, or when
        // its user uid equals the logged-in user's uid.
        val list = ArrayList<RoomMicInfo>()
        for (index in 0 until mRoomMikeInfo.size()) {
            val key = mRoomMikeInfo.keyAt(index)
            val roomMicInfo = mRoomMikeInfo.valueAt(index)
            if (roomMicInfo.existUser() || (roomMicInfo?.userinfo?.uid == LoginModuleProvider.userInfo?.uid)) {
                list.add(roomMicInfo)
            }
        }
        return list
    }

    /**
     * True only when `getUserMicPosition` finds a seat holding this uid.
     */
    fun isOnMic(uid: String): Boolean {
        return getUserMicPosition(uid) != -1
    }
}

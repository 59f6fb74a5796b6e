package com.zalronia.doudou.business.manage

import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.business.event.RoomEvent2
import com.zalronia.doudou.room.view.message.custom.attachment.DrawBannerMsgAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.GiftBannerAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.PrizePackAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomRankBannerAttachment
import com.zalronia.doudou.room.view.message.custom.attachment.RoomSkipAttachment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

/**
 *@Description: 全服聊天室: joins the full-server chat room (FULL_SERVICE_ROOM_ID from /client/init)
 * and hands its notices on as RoomEvent2: 34 gift pack, 666 banner, 1308 room jump.
 */
class AllServerChatRoomUtils private constructor() {

    companion object {
        const val EVENT_PRIZE_PACK = 34
        const val EVENT_BANNER = 666
        const val EVENT_ROOM_SKIP = 1308

        /**
         * lazy is synchronized by default, so threads share one instance.
         */
        private val INSTANCE by lazy { AllServerChatRoomUtils() }

        @JvmStatic
        fun getInstance(): AllServerChatRoomUtils = INSTANCE
    }

    /** True once the room was joined and its messages observed. */
    val isInitialed = AtomicBoolean(false)

    /**
     * Subscribers get only events sent after they subscribe; nothing is replayed.
     */
    private val subject = PublishSubject.create<RoomEvent2>()

    private val messageObserver = Observer<List<ChatRoomMessage>> { messages ->
        val roomId = MMKVHelper.init.fullServiceRoomId
        for (msg in messages) {
            // The observer receives messages from every chat room; only the full-server room's
            // pass.
            if (msg.sessionId != roomId) continue
            toEvent(msg)?.let { subject.onNext(it) }
        }
    }

    /**
     * The notices of the full-server room; the first call joins the room.
     */
    val chatRoomEventObservable: Observable<RoomEvent2>
        get() {
            init()
            return subject
        }

    private fun init() {
        val roomId = MMKVHelper.init.fullServiceRoomId
        // An empty room id leaves isInitialed false, so a later access tries again. compareAndSet
        // makes concurrent callers join only once.
        if (roomId.isEmpty() || !isInitialed.compareAndSet(false, true)) return
        // Observing starts before entry, so messages that arrive right after entry are not missed.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(messageObserver, true)
        NIMChatRoomSDK.getChatRoomService().enterChatRoomEx(EnterChatRoomData(roomId), 1)
    }

    private fun toEvent(msg: ChatRoomMessage): RoomEvent2? {
        // Attachments of any other type are dropped.
        return when (val attachment = msg.attachment) {
            is PrizePackAttachment -> RoomEvent2(EVENT_PRIZE_PACK, attachment.prizePackPushMsg, msg)
            is GiftBannerAttachment, is RoomRankBannerAttachment, is DrawBannerMsgAttachment ->
                RoomEvent2(EVENT_BANNER, null, msg)
            is RoomSkipAttachment -> RoomEvent2(EVENT_ROOM_SKIP, attachment.roomSkipBean, msg)
            else -> null
        }
    }
}

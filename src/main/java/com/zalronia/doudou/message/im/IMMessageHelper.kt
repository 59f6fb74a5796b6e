package com.zalronia.doudou.message.im

import android.content.Context
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.zalronia.doudou.base.ext.logw
import com.zalronia.doudou.message.activity.PrivateChatActivity
import com.zalronia.doudou.message.bean.MessageUserBean
import com.zalronia.doudou.message.enums.MessageEvent
import com.zalronia.doudou.room.view.message.custom.attachment.MessageCardAttachment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

object IMMessageHelper {
    /**
     * Rendezvous channel: a send suspends until a collector of IMChannel receives it.
     */
    private val IMChannelInner = Channel<MessageEvent>()
    val IMChannel: Flow<MessageEvent> = IMChannelInner.receiveAsFlow()

    fun init(context: Context) {
        ChatKitClient.init(context)
        // This key must equal the one used in toPrivateChat, or navigation finds no page.
        XKitRouter.registerRouter("imkit://chat/p2pChat.page", PrivateChatActivity::class.java)
    }

    /**
     * Creates empty recent-contact entries for the two fixed accounts so they show in the session
     * list before any message arrives.
     */
    fun createEmptyRecentContact() {
        NIMClient.getService(MsgService::class.java).createEmptyRecentContact(
            OFFICIAL_COMMUNICATION,
            SessionTypeEnum.P2P,
            0L,
            System.currentTimeMillis(),
            true
        )
        NIMClient.getService(MsgService::class.java).createEmptyRecentContact(
            SYSTEM_MESSAGES,
            SessionTypeEnum.P2P,
            0L,
            System.currentTimeMillis(),
            true
        )
    }

    fun insertLocalMessage(fromAccount: String, cardData: MessageUserBean) {
        val attachment = MessageCardAttachment().apply {
            messageUserBean = cardData
        }
        val message: IMMessage = MessageBuilder.createCustomMessage(
            fromAccount,
            SessionTypeEnum.P2P,
            attachment
        ).apply {
            // Marked successful so the locally inserted card does not show as pending or failed.
            status = MsgStatusEnum.success
            // The card is local only: it adds no unread count and is kept out of history, roaming
            // and sync to the user's other devices.
            config = CustomMessageConfig().apply {
                enableUnreadCount = false
                enableHistory = false
                enableRoaming = false
                enableSelfSync = false
            }
        }
        NIMClient.getService(MsgService::class.java).insertLocalMessage(message, fromAccount)
        ">>>>>>>IMHelper  insertLocalMessage ".logw()
    }

    fun toPrivateChat(context: Context, userInfo: UserInfo?) {
        XKitRouter.withKey("imkit://chat/p2pChat.page")
            .withParam("chat_account", userInfo)
            .withContext(context)
            .navigate()
    }

    fun sendTextMessage(
        targetId: String,
        message: String,
        block: ((success: Boolean, msg: String) -> Unit)?
    ) {
        val message =
            MessageBuilder.createTextMessage(targetId, SessionTypeEnum.P2P, message)
        // With a null block, a null callback is passed and the result is not reported.
        ChatMessageRepo.sendMessage(message, false, block?.let {
            object : FetchCallback<Void> {
                override fun onSuccess(param: Void?) {
                    // param is always null on success here, so msg is the text "null".
                    block.invoke(true, param.toString())
                }

                override fun onFailed(code: Int) {
                    block.invoke(false, "sendText fail code:$code")
                }

                override fun onException(exception: Throwable) {
                    block.invoke(false, exception.toString())
                }
            }
        })
    }

    fun sendTextMessageV2(
        targetId: String,
        message: String,
        block: ((success: Boolean, msg: String) -> Unit)?
    ) {
        // The built message is discarded; sendTextMessage builds its own from the same arguments.
        MessageBuilder.createTextMessage(targetId, SessionTypeEnum.P2P, message)
        ChatMessageRepo.sendTextMessage(
            targetId,
            SessionTypeEnum.P2P,
            message,
            false,
            block?.let {
                object : FetchCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        block.invoke(true, param.toString())
                    }

                    override fun onFailed(code: Int) {
                        block.invoke(false, "sendText fail code:$code")
                    }

                    override fun onException(exception: Throwable) {
                        block.invoke(false, exception.toString())
                    }
                }
            })
    }
}

/*
 * Holds the chat room's in-memory message list and pushes each change through a PublishProcessor
 * exposed as a Flowable, so views can append items or reset. Locally built system messages, prize
 * messages and successfully sent text messages all go through addLocalMessage, which keeps the
 * list and the stream in step. initParser registers the custom attachment parser with the NIM SDK.
 */
package com.zalronia.doudou.room.manager

import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.NIMChatRoomSDK
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.MsgService
import com.zalronia.doudou.room.view.message.custom.NewAttachParser
import com.zalronia.doudou.room.view.message.custom.attachment.SystemMsgAttachment
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor
import java.util.LinkedList

object RoomMessageManager {

  /**
   * Public and mutable; in this code only addLocalMessage and cleanMessage change it, and it grows
   * until cleanMessage runs.
   */
  val chatRoomMessages = LinkedList<ChatRoomMessage>()
  /**
   * Typed Any so one stream carries both ChatRoomMessage items and the -1 reset signal;
   * PublishProcessor replays nothing, so late subscribers must read chatRoomMessages for earlier
   * messages.
   */
  private val chatRoomMsgProcessor = PublishProcessor.create<Any>()
  val chatRoomMessageFlowable: Flowable<Any> = chatRoomMsgProcessor
  fun initParser() {
    NIMClient.getService(MsgService::class.java)
      .registerCustomAttachmentParser(NewAttachParser())
  }


  /**
   * 添加信息
   */
  fun addMessage(message: ChatRoomMessage) {
    addLocalMessage(message)
  }

  /**
   *添加本地信息
   */
  fun addLocalMessage(message: ChatRoomMessage) {
    // The list is updated before emitting, so a subscriber reacting to the event already finds the
    // message in chatRoomMessages.
    chatRoomMessages.add(message)
    chatRoomMsgProcessor.onNext(message)
  }

  fun cleanMessage() {
    chatRoomMessages.clear()
    // Emits -1 instead of a message, so subscribers must check the item type to tell a reset from
    // a new message.
    chatRoomMsgProcessor.onNext(-1)
  }


  /**
   *初始化系统消息
   */
  fun initDefMessage() {
    sendSystemMessage("[官方提醒]官方人员不会要求您提供个人信息，本平台倡导绿色聊天，若聊天内容或用户行为涉及任何反违法违规、低俗、暴力、欺诈、礼物交易套现等不良行为，官方将采取封号处理！")
  }

  /**
   * 发送文本消息
   */
  fun sendTextMessage(content: String) {
    // A null roomInitData makes both checks false (null == false is false), so the send goes
    // ahead.
    if (RoomManager.roomInitData?.isCloseScreen == false) {
      ToastUtils.show("公屏已关闭。")
      return
    }
    if ((RoomManager.roomInitData?.isCloseSendScreen == false) && (RoomManager.roomInitData?.role
        ?: 0) < 1
    ) {
      ToastUtils.show("公屏已禁言。")
      return
    }
    /**
     * 构造需要发送的文本消息
     */
    val message = ChatRoomMessageBuilder.createChatRoomTextMessage(
      RoomManager.currentRoomId, content
    )

    message.chatRoomMessageExtension

    // 发送消息
    NIMChatRoomSDK.getChatRoomService().sendMessage(message, false)
      .setCallback(object : RequestCallback<Void?> {
        override fun onSuccess(param: Void?) {
          // Only a successful send shows the message locally; on failure or exception it is never
          // added.
          addMessage(message)
        }

        override fun onFailed(code: Int) {
          ToastUtils.show("sendTextMessage onFailed code: $code")
        }

        override fun onException(exception: Throwable?) {
          ToastUtils.show("sendTextMessage onException exception: ${exception?.message}")
        }
      })
  }


  /**
   *发送系统消息
   */
  fun sendSystemMessage(content: String) {
    val systemMsgAttachment = SystemMsgAttachment(9999, 0)
    systemMsgAttachment.msg = content
    val systemMsg = ChatRoomMessageBuilder.createChatRoomCustomMessage(
      RoomManager.currentRoomId, systemMsgAttachment
    )
    // Added only to the local list and stream; nothing goes through the chat room service here.
    addLocalMessage(systemMsg)
  }

  fun sendPrizeMessage(message: ChatRoomMessage) {
    addMessage(message)
  }


}

/*
 * Maps chat messages to custom view types and builds the matching view holders for the chat list.
 * getCustomViewType reads the type code from a custom message's NewAttachment, and
 * createViewHolderCustom turns that code into a holder over a newly inflated base binding.
 */
package com.zalronia.doudou.message.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.kit.chatkit.ui.custom.ChatStickerViewHolder
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageViewHolderFactory
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder
import com.zalronia.doudou.room.view.message.custom.NewAttachment

/** 自定义 聊天消息 消息类型工厂 */
class CustomChatFactory : ChatMessageViewHolderFactory() {
  override fun getCustomViewType(messageBean: ChatMessageBean?): Int {
    if (messageBean != null && messageBean.messageData.message.msgType == MsgTypeEnum.custom) {
      val newAttachment = messageBean.messageData.message.attachment
      if (newAttachment is NewAttachment) {
        // The attachment's second field is the type code; a null code, a non-custom message or
        // another attachment class give -1.
        return newAttachment.second ?: -1
      }
    }
    return -1
  }

  override fun createViewHolderCustom(parent: ViewGroup, viewType: Int): ChatBaseMessageViewHolder? {
    val viewBinding =
        ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    // Codes other than 9801 and 1001 return null.
    return when (viewType) {
      // 用户资料卡
      9801 -> ChatUserCardViewHolder(viewBinding, viewType)
      // 表情贴图
      1001 -> ChatStickerViewHolder(viewBinding, viewType)
      else -> null
    }
  }
}

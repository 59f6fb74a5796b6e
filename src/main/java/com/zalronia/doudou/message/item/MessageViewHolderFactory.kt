package com.zalronia.doudou.message.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationBaseViewHolder
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.zalronia.doudou.databinding.MessageP2pViewHolderLayoutBinding

/** 会话列表 条目类型工厂: one-to-one conversations get the app's row, others the kit's own. */
class MessageViewHolderFactory : IConversationFactory {

  override fun getItemViewType(data: ConversationBean?): Int {
    // Null data and every non-P2P session get -1. createViewHolder answers -1 with null, leaving
    // the row to the kit's default holder.
    return if (data?.infoData?.sessionType == SessionTypeEnum.P2P) P2P_TYPE else -1
  }

  override fun createViewHolder(parent: ViewGroup, viewType: Int): ConversationBaseViewHolder? {
    // Returning null tells the kit to build its own holder for this type.
    if (viewType != P2P_TYPE) return null
    return P2PViewHolder(
        MessageP2pViewHolderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  /** 单聊条目: avatar, name, last message, time, unread count; swipe menu pins or unpins. */
  class P2PViewHolder(private val binding: MessageP2pViewHolderLayoutBinding) :
      ConversationBaseViewHolder(binding.root) {

    override fun onBindData(data: ConversationBean?, position: Int) {
      val info = data?.infoData ?: return
      val userInfo = info.userInfo
      binding.avatarView.setAvatar(userInfo?.avatar)
      // Falls back to the account id when user info is missing or its name is empty.
      binding.conversationNameTv.text =
          if (userInfo?.name.isNullOrEmpty()) info.contactId else userInfo?.name
      // The sex icon is always hidden in this row.
      binding.conversationSexIv.visibility = View.GONE
      binding.conversationMessageTv.text = info.content
      // A time of zero or less shows blank; otherwise it reads like 03-05 14:07, with no year.
      binding.conversationTime.text =
          if (info.time > 0) TimeUtils.millis2String(info.time, "MM-dd HH:mm") else ""
      if (info.unreadCount > 0) {
        binding.conversationUnreadTv.visibility = View.VISIBLE
        // Counts above 99 are capped in the badge: 120 shows "99+", 99 shows "99".
        binding.conversationUnreadTv.text =
            if (info.unreadCount > 99) "99+" else info.unreadCount.toString()
      } else {
        binding.conversationUnreadTv.visibility = View.GONE
      }
      binding.chatTopping.text = if (info.isStickTop) "取消置顶" else "置顶"

      binding.rootView.setOnClickListener {
        // Reads bindingAdapterPosition when clicked, because the position passed to onBindData can
        // be stale once the list shifts.
        itemClickListener?.onClick(it.context, data, bindingAdapterPosition)
      }
      binding.avatarView.setOnClickListener { avatarClicked() }
      binding.chatTopping.setOnClickListener {
        // The swipe menu closes before the pin call starts.
        binding.chatSwipeLayout.close()
        // Pin state is read from the repo at click time, not from info.isStickTop, which only sets
        // the label.
        if (ChatMessageRepo.isStickTop(info.contactId)) {
          // Results and failures are ignored here; the label changes only when the row is bound
          // again.
          ChatMessageRepo.removeStickTop(info.contactId, "", object : FetchCallback<Void> {
            override fun onSuccess(param: Void?) {}
            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
          })
        } else {
          ChatMessageRepo.addStickTop(info.contactId, "", object : FetchCallback<StickTopSessionInfo> {
            override fun onSuccess(param: StickTopSessionInfo?) {}
            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
          })
        }
      }
    }
  }

  companion object {
    const val P2P_TYPE = 1
  }
}

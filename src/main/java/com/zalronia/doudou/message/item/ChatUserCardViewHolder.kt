/*
 * Renders a custom chat message as a user profile card. addContainer inflates the card layout into
 * the base holder's container, and bindData fills the avatar, gender icon, nickname, signature,
 * tags and up to five photos from the message's MessageCardAttachment. The two list adapters
 * belong to this holder and are refilled on every bind.
 */
package com.zalronia.doudou.message.item

import android.view.LayoutInflater
import com.blankj.utilcode.util.StringUtils
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder
import com.zalronia.doudou.R
import com.zalronia.doudou.base.util.ImageLoadUtil
import com.zalronia.doudou.databinding.ItemUserCardBinding
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.message.adapter.ChatCardPhotoAdapter
import com.zalronia.doudou.room.view.message.custom.attachment.MessageCardAttachment

class ChatUserCardViewHolder(parent: ChatBaseMessageViewHolderBinding, viewType: Int) :
    ChatBaseMessageViewHolder(parent, viewType) {

  /**
   * Null until addContainer inflates the card; while it stays null, bindData writes nothing.
   */
  private var binding: ItemUserCardBinding? = null
  private val mPhotoAdapter = ChatCardPhotoAdapter(ArrayList())
  private val mTipsAdapter = ChatCardTipsAdapter(ArrayList())

  override fun addContainer() {
    binding =
        ItemUserCardBinding.inflate(LayoutInflater.from(parent.context), itemContainer, true)
  }

  override fun bindData(message: ChatMessageBean?, lastMessage: ChatMessageBean?) {
    super.bindData(message, lastMessage)
    currentMessage = message
    // Requires a non-null message whose attachment is a MessageCardAttachment, otherwise this cast
    // throws.
    val attachment = message?.messageData?.message?.attachment as MessageCardAttachment
    binding?.apply {
      cardTips.adapter = mTipsAdapter
      cardPhotoRv.adapter = mPhotoAdapter
      currentMessage.messageData.fromUser?.avatar?.let {
        ImageLoadUtil.loadParamsImage(it, cardRivAvatar, 50f)
      }
      // Gender 1 shows the male icon and 2 the female icon; any other value clears the icon.
      when (attachment.messageUserBean?.gender) {
        1 -> cardIvSex.setImageResource(R.drawable.icon_man)
        2 -> cardIvSex.setImageResource(R.drawable.icon_woman)
        else -> cardIvSex.setImageDrawable(null)
      }
      cardTvNick.text = attachment.messageUserBean?.nick ?: ""
      // A missing label list becomes an empty one, so a reused holder shows no tags from its
      // previous card.
      mTipsAdapter.setList(attachment.messageUserBean?.labelList ?: ArrayList())
      if (StringUtils.isEmpty(attachment.messageUserBean?.userDesc)) {
        cardTvSign.text = "我刚来不久，快来找我玩吧~"
      } else {
        cardTvSign.text = attachment.messageUserBean?.userDesc
      }
      // Cleared first because holders are reused: a card without a uid would otherwise keep the
      // previous card's home-page listener.
      cardTvHome.setOnClickListener(null)
      attachment.messageUserBean?.uid?.let { uid ->
        cardTvHome.setOnClickListener { MeModuleProvider.startHomePage(parent.context, uid) }
      }
      val photos = attachment.messageUserBean?.photos
      if (photos == null) mPhotoAdapter.setList(ArrayList())
      photos?.let {
        // Lists longer than four are cut to the first five, so 8 photos show items 0 to 4 and 3
        // photos show all three.
        if (it.size > 4){
          mPhotoAdapter.setList(it.subList(0,5))
        }else {
          mPhotoAdapter.setList(it)
        }
      }
    }
  }
}

/*
 * Hosts a one-to-one chat with the user passed in the intent, wrapping the chat kit's P2P fragment
 * in a custom header with back, more, follow, room-entry and animation views. The same UserInfo
 * read at creation is passed to the fragment and reused by every click handler. The chat kit's
 * global UI config hides its own title bar, routes avatar taps to the partner's homepage and
 * installs custom message holders. When the view model delivers the partner's card, follow and
 * room buttons are updated, and the card is inserted as a local message if no chat history exists
 * yet.
 */
package com.zalronia.doudou.message.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig
import com.netease.yunxin.kit.chatkit.ui.builder.P2PChatFragmentBuilder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityPrivateChatBinding
import com.zalronia.doudou.me.activity.HomepageActivity
import com.zalronia.doudou.me.provider.MeModuleProvider
import com.zalronia.doudou.message.enums.MessageEvent
import com.zalronia.doudou.message.im.IMMessageHelper
import com.zalronia.doudou.message.item.CustomChatFactory
import com.zalronia.doudou.message.vm.MessageVM
import com.zalronia.doudou.room.enums.RoomEvent
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.provider.RoomModuleProvider
import kotlinx.coroutines.launch
import org.libpag.PAGFile

class PrivateChatActivity : BaseBusinessActivity<ActivityPrivateChatBinding>() {

    /**
     * Filled once from the "chat_account" extra in initCreate. Its account feeds the homepage
     * link, follow request, history query and card lookup.
     */
    var userInfo: UserInfo? = null
    private val viewModel: MessageVM by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_private_chat
    }

    override fun initCreate() {
        userInfo = intent.getSerializableExtra("chat_account") as UserInfo?
        if (userInfo == null) {
            finish()
        }

        initView()

        // The fragment receives the partner under the same "chat_account" key the activity read.
        val fragment = P2PChatFragmentBuilder().build()
        val bundle = Bundle()
        bundle.putSerializable("chat_account", userInfo)
        fragment.arguments = bundle
        // After recreation the fragment manager has already restored the container's fragment, so
        // only a missing one is added.
        if (supportFragmentManager.findFragmentById(R.id.activity_private_chat_container) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.activity_private_chat_container,
                fragment
            ).commitAllowingStateLoss()
        }
        // The config is set on ChatKitClient, a shared client, so it applies beyond this screen's
        // own fragment instance.
        val config = ChatUIConfig()
        config.chatViewCustom = {
            it.titleBar.visibility = View.GONE

            it.messageListView.setItemClickListener(object : IMessageItemClickListener {
                override fun onUserIconClick(
                    view: View?,
                    position: Int,
                    messageInfo: ChatMessageBean?
                ): Boolean {

                    // Opens the homepage of the chat partner held by this activity, not of the
                    // message's sender. Returning true reports the tap as handled.
                    HomepageActivity.start(
                        this@PrivateChatActivity,
                        JavaUtil.str2long(userInfo?.account)
                    )

                    return true
                }
            })


            it.setMessageViewHolderFactory(CustomChatFactory())
        }
        ChatKitClient.setChatUIConfig(config)

        // Runs in lifecycleScope, so collection is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            IMMessageHelper.IMChannel.collect { event ->
                when (event) {
                    is MessageEvent.TestMessage -> {

                    }

                    else -> {

                    }
                }
            }

            RoomManager.eventFlow.collect {
                when (it) {

                    is RoomEvent.MessageCardEvent -> {
                        val messageUserBean = it.messageUserBean
                    }

                    else -> {

                    }
                }
            }
        }

        // Runs on every card emission. A relation of 0 or 3 shows the follow button, and any other
        // value hides it.
        viewModel.userCardData.observe(this) { messageUserBean ->
            if (messageUserBean.relation == 0 || messageUserBean.relation == 3) {
                binding.activityPrivateChatFocusOn.visible()
            } else {
                binding.activityPrivateChatFocusOn.gone()
            }

            val existsRoom = messageUserBean.existsRoom
            // The room button is only made visible here, never hidden. A click with a null roomId
            // does nothing.
            if (existsRoom != null) {
                binding.activityPrivateChatRoom.visible()

                binding.activityPrivateChatRoom.setOnClickListener {
                    existsRoom.roomId?.let { roomId ->
                        RoomModuleProvider.entryRoom(this, roomId, -1, -1)
                    }
                }
            }

            // An empty message stamped with the current time serves as the query anchor. Asking
            // for one older message checks whether any history exists before now.
            val emptyMessage = MessageBuilder.createEmptyMessage(
                userInfo?.account,
                SessionTypeEnum.P2P,
                System.currentTimeMillis()
            )
            ChatMessageRepo.getHistoryMessage(
                emptyMessage, QueryDirectionEnum.QUERY_OLD, 1,
                object : FetchCallback<List<IMMessageInfo>?> {
                    override fun onSuccess(param: List<IMMessageInfo>?) {
                        // No history with this user yet: insert the user card as a local message
                        if (param?.size == 0) {
                            IMMessageHelper.insertLocalMessage(
                                userInfo?.account.toString(),
                                messageUserBean
                            )
                        }
                    }

                    override fun onFailed(code: Int) {

                    }

                    override fun onException(exception: Throwable?) {
                        exception?.printStackTrace()
                    }

                })

        }

        viewModel.getUserCard(userInfo?.account.toString())

        // The PAG animation is loaded from the app assets. A repeat count of Int.MAX_VALUE keeps
        // it looping until onDestroy stops it.
        binding.chatMessageIvPag.composition = PAGFile.Load(assets, "icon_renshubo.pag")
        binding.chatMessageIvPag.repeatCount = Int.MAX_VALUE
        binding.chatMessageIvPag.play()
    }

    private fun initView() {
        binding.activityPrivateChatBack.setOnClickListener {
            finish()
        }

        binding.activityPrivateChatMore.setOnClickListener {
            userInfo?.let { info ->
                PrivateChatUserInfoActivity.start(this, info)
            }
        }

        binding.activityPrivateChatUserNike.text = userInfo?.name

        // The empty-account guard runs before toLong, which also needs the account to be numeric.
        binding.activityPrivateChatFocusOn.setOnClickListener {
            if (StringUtils.isEmpty(userInfo?.account))
                return@setOnClickListener
            userInfo?.account?.let { account ->
                MeModuleProvider.addFocus(account.toLong()) {
                    // On success, the button is hidden locally and a follow notice is sent as a
                    // text message. The send result is ignored.
                    if (it) {
                        ToastUtils.show("关注成功")
                        binding.activityPrivateChatFocusOn.visibility = View.GONE

                        IMMessageHelper.sendTextMessage(
                            account,
                            "我关注了你，让我们成为好友一起聊天吧~"
                        ) { success, msg ->

                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback only if the animation is still running when the activity is torn down.
        if (binding.chatMessageIvPag.isPlaying) {
            binding.chatMessageIvPag.stop()
        }
    }

}

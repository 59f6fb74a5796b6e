/*
 * Embeds the chat kit's conversation list in this fragment and sets the kit's conversation UI
 * config so that tapping an item or avatar opens the app's own screens. The MESSAGE_TYPE argument,
 * stored by install, picks the screens on each click: 0 opens the plain chat screens and any other
 * value opens the room variants. The fragment also shows a notification-permission banner and a
 * list of online users whose rows enter that user's room. The online list is fetched on every
 * onResume and on refreshMessageChat, and the LiveData observer registered in initData applies
 * each result.
 */
package com.zalronia.doudou.message.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.netease.nimlib.sdk.util.NIMUtil
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.conversationkit.ui.ConversationKitClient
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig
import com.netease.yunxin.kit.conversationkit.ui.ItemClickListener
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment
import com.zalronia.doudou.R
import com.zalronia.doudou.base.base.BaseFragment
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.util.ActivityUtil
import com.zalronia.doudou.databinding.FragmentMessageChatBinding
import com.zalronia.doudou.login.bean.OnLineBean
import com.zalronia.doudou.me.activity.HomepageActivity
import com.zalronia.doudou.message.activity.RoomPrivateChatActivity
import com.zalronia.doudou.message.activity.RoomSysChatActivity
import com.zalronia.doudou.message.activity.SysChatActivity
import com.zalronia.doudou.message.adapter.OnLineAdapter
import com.zalronia.doudou.message.im.IMMessageHelper
import com.zalronia.doudou.message.item.MessageViewHolderFactory
import com.zalronia.doudou.message.vm.MessageVM
import com.zalronia.doudou.room.provider.RoomModuleProvider

/**
 * The binding type and layout id come from BaseFragment, which calls initView and initData.
 */
class MessageChatFragment :
    BaseFragment<FragmentMessageChatBinding>() {
    private val viewModel: MessageVM by viewModels()
    /**
     * Starts empty and gets rows only from the onLineData observer, so nothing shows before the
     * first fetch returns.
     */
    private var mOnLineAdapter = OnLineAdapter(arrayListOf())

    override fun getLayoutId(): Int = R.layout.fragment_message_chat

    override fun initView() {
        // Kit initialisation runs only in the main process.
        if (NIMUtil.isMainProcess(context)) ChatKitClient.init(context)
        val fragment = ConversationFragment()
        // commit() only schedules the add, so the child fragment is attached after this method has
        // run.
        childFragmentManager.beginTransaction()
            .add(R.id.message_chat_conversation_container, fragment).commit()
        val uiConfig = ConversationUIConfig()
        uiConfig.showTitleBar = false
        uiConfig.conversationFactory = MessageViewHolderFactory()
        uiConfig.itemClickListener = customItemClickListener
        // The config is set on the kit client, not on the child instance, so it is shared by every
        // conversation page the kit builds.
        ConversationKitClient.setConversationUIConfig(uiConfig)

        // The banner's first state follows whether notification permission is already granted;
        // closing it hides it only until the view is rebuilt.
        if (XXPermissions.isGranted(context, Permission.POST_NOTIFICATIONS)) {
            binding.fragmentMessageChatClNotify.visibility = View.GONE
        } else {
            binding.fragmentMessageChatClNotify.visibility = View.VISIBLE
        }

        binding.fragmentMessageChatNotifyTipClose.setOnClickListener {
            binding.fragmentMessageChatClNotify.visibility = View.GONE
        }

        binding.fragmentMessageChatNotifyOpen.setOnClickListener {
            XXPermissions.with(this)
                .permission(Permission.POST_NOTIFICATIONS)
                .request(object : OnPermissionCallback {
                    // The banner hides only when every requested permission was granted.
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            binding.fragmentMessageChatClNotify.visibility = View.GONE
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // A permanent denial can't be asked again from the app, so the user is
                        // sent to the system permission settings instead.
                        if (never) {
                            XXPermissions.startPermissionActivity(
                                this@MessageChatFragment,
                                permissions
                            )
                        } else {
                            ToastUtils.show("开启通知失败")
                            binding.fragmentMessageChatClNotify.visibility = View.VISIBLE
                        }
                    }
                })
        }

        // Rows without an existing room, or with a null roomId, do nothing on tap.
        mOnLineAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as OnLineBean
            item.existsRoom?.roomId?.let {
                RoomModuleProvider.entryRoom(
                    activity,
                    item.existsRoom.roomId,
                    -1,
                    -1
                )
            }
        }
        // Adapter rows stay empty until initData's observer calls setList.
        binding.messageChatRvOnline.setAdapter(mOnLineAdapter)
    }

    // 定制按头像跳转自己的homepage界面逻辑
    private val customItemClickListener = object : ItemClickListener {
        // Routes a conversation tap by the peer account and by the MESSAGE_TYPE argument. A
        // missing argument counts as 0. For example, install(1) gives msgType 1, so a tap on a
        // reserved account opens RoomSysChatActivity and any other account opens
        // RoomPrivateChatActivity.
        override fun onClick(context: Context, data: ConversationBean?, position: Int): Boolean {
            // 处理会话项点击事件
            // 返回true表示已处理，false表示未处理
            val msgType = arguments?.getInt(MESSAGE_TYPE, 0) ?: 0

            // A null bean, info or user does nothing, yet the tap is still reported as handled.
            data?.infoData?.userInfo?.let {
                // Each pair of reserved accounts maps to one fixed title string, and the account
                // itself is passed on so the screen knows whose messages to show.
                when (it.account) {
                    "90310024", "90310697" -> {
                        //系统消息
                        if (msgType == 0) {
                            SysChatActivity.start(
                                ActivityUtil.topActivity,
                                "系统消息",
                                it.account
                            )
                        } else {
                            RoomSysChatActivity.start(
                                ActivityUtil.topActivity,
                                "系统消息",
                                it.account
                            )
                        }

                    }

                    "90310025", "90310699" -> {
                        //"公会助手"
                        if (msgType == 0) {
                            SysChatActivity.start(
                                ActivityUtil.topActivity,
                                "公会助手",
                                it.account
                            )
                        } else {
                            RoomSysChatActivity.start(
                                ActivityUtil.topActivity,
                                "公会助手",
                                it.account
                            )
                        }
                    }

                    "90310026", "90310698" -> {
                        //"小助手"
                        if (msgType == 0) {
                            SysChatActivity.start(
                                ActivityUtil.topActivity,
                                "小助手",
                                it.account
                            )
                        } else {
                            RoomSysChatActivity.start(
                                ActivityUtil.topActivity,
                                "小助手",
                                it.account
                            )
                        }

                    }

                    "90310023", "90310696" -> {
                        //"官方通知"
                        if (msgType == 0) {
                            SysChatActivity.start(
                                ActivityUtil.topActivity,
                                "官方通知",
                                it.account
                            )
                        } else {
                            RoomSysChatActivity.start(
                                ActivityUtil.topActivity,
                                "官方通知",
                                it.account
                            )
                        }
                    }

                    else -> {
                        // Accounts not in the reserved list open a one-to-one chat with the full
                        // user info, not just the account.
                        if (msgType == 0) {
                            IMMessageHelper.toPrivateChat(ActivityUtil.topActivity, it)
                        } else {
                            RoomPrivateChatActivity.start(ActivityUtil.topActivity, it)
                        }
                    }
                }
            }

            // Returning true tells the kit the click was handled, so its own default navigation
            // does not run.
            return true
        }

        // Opens the tapped user's homepage except for the reserved accounts.
        override fun onAvatarClick(
            context: Context?,
            data: ConversationBean?,
            position: Int
        ): Boolean {
            // 处理头像点击事件
            // 返回true表示已处理，false表示未处理

            data?.infoData?.userInfo?.account?.let {
                // The reserved accounts match on purpose and do nothing, so system senders never
                // open a homepage. The list covers the same reserved accounts as the one in
                // onClick.
                when (it) {
                    "90310023", "90310026", "90310696", "90310698" -> {

                    }

                    "90310024", "90310025", "90310697", "90310699" -> {

                    }

                    else -> {
                        // The account string is parsed to a Long because HomepageActivity takes a
                        // numeric id.
                        HomepageActivity.start(requireActivity(), it.toLong())
                    }
                }
            }

            // As in onClick, true stops the kit's default avatar handling even when nothing was
            // opened.
            return true
        }
    }

    override fun initData() {
        viewModel.onLineData.observe(this) {
            // An empty or null result only hides the container, so the adapter keeps its previous
            // rows until a non-empty list replaces them.
            if (CollectionUtils.isEmpty(it)) {
                binding.messageChatNh.gone()
            } else {
                mOnLineAdapter.setList(it)
                binding.messageChatNh.visible()
            }
        }

        // Runs once per initData call, after the online observer has been registered.
        IMMessageHelper.createEmptyRecentContact()
    }

    /**
     * Public hook that re-fetches the online users, and the observer above applies the result.
     */
    fun refreshMessageChat() {
        viewModel.getOnLine()
    }

    /**
     * Fetching on every resume keeps the online list current after returning from a room or chat
     * screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getOnLine()
    }

    companion object {
        /**
         * Stores the type in the arguments, which survive recreation, unlike a constructor
         * parameter; onClick reads it back at each tap.
         */
        fun install(type: Int): MessageChatFragment {
            val fragment = MessageChatFragment()
            val b = Bundle()
            b.putInt(MESSAGE_TYPE, type)
            fragment.arguments = b
            return fragment
        }
    }
}

/**
 * A file-level key shared by install and onClick so both use the same Bundle entry.
 */
private const val MESSAGE_TYPE = "MESSAGE_TYPE"

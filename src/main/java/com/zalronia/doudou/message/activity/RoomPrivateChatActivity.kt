/*
 * Hosts a one-to-one chat with the account passed in the "chat_account" extra, inside a
 * room-styled screen. initCreate reads that UserInfo, wires the header buttons, adds a P2P chat
 * fragment that gets the same UserInfo, and hands ChatKitClient a ChatUIConfig that hides the kit
 * title bar, routes avatar taps to the partner's homepage and uses CustomChatFactory for message
 * views. It then asks MessageVM for the partner's user card. Each card that arrives toggles the
 * follow and room buttons and queries the newest local message, inserting a local message built
 * from the card when the history is empty. A PAG animation loops while the screen lives and is
 * stopped in onDestroy.
 */
package com.zalronia.doudou.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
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
import com.hjq.toast.ToastUtils
import com.zalronia.doudou.R
import com.zalronia.doudou.base.ext.gone
import com.zalronia.doudou.base.ext.loge
import com.zalronia.doudou.base.ext.visible
import com.zalronia.doudou.base.util.JavaUtil
import com.zalronia.doudou.business.BaseBusinessActivity
import com.zalronia.doudou.databinding.ActivityPrivateChatRoomBinding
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

class RoomPrivateChatActivity : BaseBusinessActivity<ActivityPrivateChatRoomBinding>() {

    /**
     * viewModels() scopes MessageVM to this activity, so userCardData outlives configuration
     * changes.
     */
    private val viewModel: MessageVM by viewModels()

    /**
     * Set from the intent in initCreate and read by the click listeners, the avatar callback and
     * the history query, so all of them target the partner account that was passed in.
     */
    var userInfo: UserInfo? = null

    override fun initCreate() {

        binding.topV.setOnClickListener {
            finish()
        }

        // start() below writes this same key; any other caller must put a serializable UserInfo
        // under "chat_account".
        userInfo = intent.getSerializableExtra("chat_account") as UserInfo?

        if (userInfo == null) {
            finish()
        }

        initView()


        val chatFragment = P2PChatFragmentBuilder()
            .build()

        // The fragment receives the UserInfo under the same key the activity read, so both work on
        // one conversation.
        val bundle = Bundle()
        bundle.putSerializable("chat_account", userInfo)
        chatFragment.arguments = bundle

        //添加页面
        if (supportFragmentManager.findFragmentById(R.id.activity_private_chat_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.activity_private_chat_container, chatFragment)
                .commitAllowingStateLoss()
        }

        val chatUIConfig = ChatUIConfig()
        // This lambda runs for the chat view the kit builds, after the config is passed to
        // ChatKitClient below.
        chatUIConfig.chatViewCustom = { chatView ->
            chatView.titleBar.visibility = View.GONE
            chatView.messageListView.setItemClickListener(object : IMessageItemClickListener {

                override fun onUserIconClick(view: View?, position: Int, messageInfo: ChatMessageBean?): Boolean {
                    // The account comes from userInfo, not from messageInfo, so tapping either
                    // side's avatar opens the partner's homepage; returning true marks the tap as
                    // handled.
                    HomepageActivity.start(this@RoomPrivateChatActivity, JavaUtil.str2long(userInfo?.account))
                    return true
                }


            })
            //将自定布局设置给CustomChatFactory
            chatView.messageViewHolderFactory = CustomChatFactory()
        }

        ChatKitClient.setChatUIConfig(chatUIConfig)

        // The collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            IMMessageHelper.IMChannel.collect {
                when (it) {
                    is MessageEvent.TestMessage -> {
                        ">>>>>>>>>>>>>>>>>>>>> 私聊界面接收到数据 it".loge()
                    }
                    else -> {}
                }
            }
            RoomManager.eventFlow.collect {
                when (it) {
                    is RoomEvent.MessageCardEvent -> {
                         val messageUserBean = it.messageUserBean

                    }
                    else -> {}
                }
            }
        }

       viewModel.userCardData.observe(this) {
           // A relation of 0 or 3 shows the follow button; every other value hides it.
           when (it.relation) {
               0,3->{
                   binding.activityPrivateChatFocusOn.visible()
               }
               else -> {
                   binding.activityPrivateChatFocusOn.gone()
               }
           }
           val existsRoom = it.existsRoom
           // The room button is shown only when the card carries existsRoom; at tap time roomId is
           // read again and a null id does nothing.
           if (existsRoom != null) {
               binding.activityPrivateChatRoom.visible()
               binding.activityPrivateChatRoom.setOnClickListener { _->
                   val roomId = existsRoom.roomId
                   if (roomId != null) {
                       RoomModuleProvider.entryRoom(this, roomId, -1, -1)
                   }
               }
           }

           // An empty P2P message stamped with the current time anchors the query, so QUERY_OLD
           // with a limit of 1 fetches at most the latest message before now.
           val message = MessageBuilder.createEmptyMessage(
               userInfo?.account,
               SessionTypeEnum.P2P,
               System.currentTimeMillis()
           )
           ChatMessageRepo.getHistoryMessage(
               message,
               QueryDirectionEnum.QUERY_OLD,
               1, object : FetchCallback<List<IMMessageInfo>> {
                   override fun onSuccess(param: List<IMMessageInfo>?) {
                       ">>>>>>>>>>>>>>>>>>>  PrivateChatActivity 成功了 ${param?.size}".loge()

                       // Only an empty list triggers the insert: for [] size is 0 and the card is
                       // inserted, but for null the size is null, which is not 0, so nothing is
                       // inserted.
                       if (param?.size == 0) {
                           val account = userInfo?.account.toString()
                           IMMessageHelper.insertLocalMessage(account,it)
                       }

                   }
                   override fun onFailed(code: Int) {
                       ">>>>>>>>>>>>>>>>>>>  PrivateChatActivity 失败了 $code".loge()
                   }
                   override fun onException(exception: Throwable?) {
                       exception?.printStackTrace()
                   }

               })
       }

        // Starts the card load; each card it emits runs the observer above.
        viewModel.getUserCard(userInfo?.account.toString())

        binding.chatMessageIvPag.composition = PAGFile.Load(assets, "icon_renshubo.pag")
        // Int.MAX_VALUE keeps the animation looping for the life of the screen; onDestroy stops
        // it.
        binding.chatMessageIvPag.setRepeatCount(Int.MAX_VALUE)
        binding.chatMessageIvPag.play()
    }

    /**
     * Runs after userInfo is read from the intent, so the shown name and every listener see that
     * value.
     */
    private fun initView() {
        binding.activityPrivateChatBack.setOnClickListener {
            finish()
        }
        binding.activityPrivateChatMore.setOnClickListener {
            userInfo?.run {
                PrivateChatUserInfoActivity.start(this@RoomPrivateChatActivity,this)
            }
        }
        binding.activityPrivateChatUserNike.text = userInfo?.name

        binding.activityPrivateChatFocusOn.setOnClickListener {
            // An empty or null account returns early, before the account is turned into a number
            // for addFocus.
            if (StringUtils.isEmpty(userInfo?.account)) return@setOnClickListener

            userInfo?.account?.let { uid ->
                MeModuleProvider.addFocus(uid.toLong()) {
                    // On success the follow button is hidden and a fixed greeting is sent to the
                    // followed user; the send result is only logged.
                    if (it) {
                        // 关注成功
                        ToastUtils.show("关注成功")
                        binding.activityPrivateChatFocusOn.visibility = View.GONE

                        IMMessageHelper.sendTextMessage(
                            uid, "我关注了你，让我们成为好友一起聊天吧~"
                        ) { it, reason ->
                            " >>>>>>>>>>>>>>>>> PrivateChatActivity 发送结果  $it  如果有报错  $reason".loge()
                        }


                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation only if it is still playing.
        if (binding.chatMessageIvPag.isPlaying) {
            binding.chatMessageIvPag.stop()
        }
    }


    companion object {
        /**
         * Puts the UserInfo under "chat_account", the key initCreate reads back.
         */
        fun start(context: Context, userInfo: UserInfo) {
            val starter = Intent(context, RoomPrivateChatActivity::class.java)
            starter.putExtra("chat_account", userInfo)
            context.startActivity(starter)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_private_chat_room
    }
}

package com.zalronia.doudou.message

import com.netease.nimlib.LocalIMServer
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PFragment
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.message.activity.RoomMessageActivity
import com.zalronia.doudou.message.activity.RoomPrivateChatActivity
import com.zalronia.doudou.message.provider.MessageModuleProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G9 + G6: the half-screen messages opened from a room, and the in-room private chat its rows open. */
@RunWith(RobolectricTestRunner::class)
class RoomMessagesTest : MessageTestBase() {

    @Test
    fun roomMessagesOpenTheInRoomChat() {
        val other = newUser("小美")
        val account = other.uid.toString()
        val main = launch(MainActivity::class.java)
        MessageModuleProvider.startMessage(main)
        val messages = startedActivity()
        assertTrue(messages is RoomMessageActivity)
        assertTrue(texts(messages).containsAll(listOf("消息", "联系人")))
        // Delivered after the screen is up; the row appears once the looper has settled.
        LocalIMServer.get().deliver(account, "10001", "来我房间玩", null)
        settle()
        click(messages, "来我房间玩")
        // From this screen the row opens the in-room chat, not PrivateChatActivity.
        val chat = startedActivity() as RoomPrivateChatActivity
        assertTrue(texts(chat).containsAll(listOf("小美", "来我房间玩")))

        (chat.supportFragmentManager.fragments.single { it is ChatP2PFragment } as ChatP2PFragment).chatView.inputView.setText("马上来")
        click(chat, "发送")
        assertTrue(texts(chat).contains("马上来"))
        // The anchor sits at Long.MAX_VALUE and is queried towards older messages, giving the 10
        // newest with this user.
        val anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, Long.MAX_VALUE)
        assertTrue(LocalIMServer.get().history(anchor, QueryDirectionEnum.QUERY_OLD, 10).any { it.content == "马上来" })
    }
}

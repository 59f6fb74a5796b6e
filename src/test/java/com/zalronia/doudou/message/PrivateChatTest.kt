package com.zalronia.doudou.message

import android.view.View
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PFragment
import com.netease.nimlib.LocalIMServer
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.zalronia.doudou.R
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.message.activity.PrivateChatActivity
import com.zalronia.doudou.message.provider.MessageModuleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** G5 + G10: the private chat, opened through the message provider as other parts open it. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest : MessageTestBase() {

    /**
     * An empty message at Long.MAX_VALUE serves as the anchor, queried towards older ones. This
     * gives the newest 100 messages of the P2P session.
     */
    private fun history(account: String) = LocalIMServer.get().history(
        MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, Long.MAX_VALUE), QueryDirectionEnum.QUERY_OLD, 100)

    @Test
    fun cardSendFollow() {
        // A fresh user, so this is the first chat with them and the user card shows.
        val other = newUser("小雨")
        val account = other.uid.toString()
        val main = launch(MainActivity::class.java)
        MessageModuleProvider.toPrivateChat(main, UserInfo(account, other.nick, ""))
        val chat = startedActivity() as PrivateChatActivity
        // the user card (first chat with this user) and the name in the title
        assertTrue(texts(chat).containsAll(listOf("小雨", "爱唱歌")))
        // The follow button shows because 10001 does not follow the new user yet.
        assertTrue(chat.findViewById<View>(R.id.activity_private_chat_focus_on).isShown)

        (chat.supportFragmentManager.fragments.single { it is ChatP2PFragment } as ChatP2PFragment).chatView.inputView.setText("你好呀")
        click(chat, "发送")
        assertTrue(texts(chat).contains("你好呀"))
        assertTrue(history(account).any { it.content == "你好呀" })

        chat.findViewById<View>(R.id.activity_private_chat_focus_on).performClick()
        settle()
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        // Following lands in the server store, hides the button and sends a fixed greeting into
        // the chat.
        assertTrue(store.follows[10001L]!!.contains(other.uid))
        assertFalse(chat.findViewById<View>(R.id.activity_private_chat_focus_on).isShown)
        assertTrue(history(account).any { it.content == "我关注了你，让我们成为好友一起聊天吧~" })
    }

    /** G10: other parts send a text through the provider; it is stored and reaches the other user. */
    @Test
    fun providerSendsText() {
        val other = newUser("小雨")
        val account = other.uid.toString()
        // result stays null if the callback never runs, which fails the check below.
        var result: Boolean? = null
        MessageModuleProvider.sendTextMessage(account, "送你一个礼物") { ok, _ -> result = ok }
        settle()
        assertEquals(true, result)
        assertTrue(history(account).any { it.content == "送你一个礼物" })
        // Sending also updates this user's row in the recent contacts.
        assertTrue(LocalIMServer.get().recentContacts().any { it.contactId == account && it.content == "送你一个礼物" })
    }
}

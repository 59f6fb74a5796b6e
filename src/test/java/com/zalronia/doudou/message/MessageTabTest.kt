package com.zalronia.doudou.message

import com.google.android.material.tabs.TabLayout
import com.netease.nimlib.LocalIMServer
import com.zalronia.doudou.R
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.message.activity.PrivateChatActivity
import com.zalronia.doudou.message.activity.SysChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.zalronia.doudou.base.web.AppWebActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalronia.doudou.message.adapter.OnLineAdapter
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The messages tab of the main screen: its conversation list, clearing unread counts, opening a conversation. */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest : MessageTestBase() {

    /**
     * Index 1 of the main tab layout is the messages tab.
     */
    private fun messagesTab(): MainActivity = launch(MainActivity::class.java).also {
        it.findViewById<TabLayout>(R.id.main_table_layout).getTabAt(1)!!.select()
        settle()
    }

    /** G1 + G2: a message from another user shows as a row with its unread count; "clear" reads all; customer service opens its page. */
    @Test
    fun messageFromAnotherUserShowsAndClearAllReadsIt() {
        val main = messagesTab()
        assertTrue(texts(main).containsAll(listOf("消息", "联系人")))
        // Sent from 10002 to the logged-in 10001, as text with no attachment.
        LocalIMServer.get().deliver("10002", "10001", "晚上一起开黑吗", null)
        settle()
        val unread = main.findViewById<android.view.View>(R.id.message_chat_conversation_container)
        assertTrue(texts(unread).contains("晚上一起开黑吗"))
        // The expected badge is read from the IM rather than fixed. The in-process IM lives as
        // long as the test run, so earlier tests may have left unread messages from 10002.
        val count = LocalIMServer.get().recentContacts().first { it.contactId == "10002" }.unreadCount
        assertTrue(texts(unread).contains(count.toString()))

        main.findViewById<android.view.View>(R.id.fragment_message_clean).performClick()
        settle()
        assertEquals("一键已读成功~", ShadowToast.getTextOfLatestToast())
        assertEquals(0, LocalIMServer.get().recentContacts().sumOf { it.unreadCount })
        assertFalse(texts(unread).contains(count.toString()))

        // The customer service button opens the app's web page.
        main.findViewById<android.view.View>(R.id.fragment_message_cs).performClick()
        assertTrue(startedActivity() is AppWebActivity)
    }

    /** G2: the row of a user opens the private chat with that user. */
    @Test
    fun rowOfAUserOpensThePrivateChat() {
        val main = messagesTab()
        LocalIMServer.get().deliver("10003", "10001", "在吗", null)
        settle()
        click(main, "在吗")
        val chat = startedActivity()
        assertTrue(chat is PrivateChatActivity)
    }

    /** G8: a notice from the system account shows in the system messages screen, opened from its row. */
    @Test
    fun systemMessagesShowAndOpen() {
        val main = messagesTab()
        // From the system account the notice carries no text. Its title and content travel in the
        // JSON attachment.
        LocalIMServer.get().deliver("90310697", "10001", null,
            "{\"first\":190,\"second\":1901,\"data\":{\"title\":\"周末活动\",\"content\":\"双倍经验开启\",\"skipType\":1,\"skipValue\":\"\"}}")
        settle()
        click(main, "系统消息")
        val sys = startedActivity()
        assertTrue(sys is SysChatActivity)
        assertTrue(texts(sys).containsAll(listOf("系统消息", "周末活动", "双倍经验开启")))
        click(sys, "周末活动")
        // Clicking the notice ends in the toast for an in-app screen.
        assertEquals("应用内界面", ShadowToast.getTextOfLatestToast())
    }

    /** G3: friends (both follow) holding a live login show in the online strip, with their room. */
    @Test
    fun onlineFriendsShowInTheStrip() {
        // 10002 is the only friend, since 10003 does not follow back. With a token issued, 10002
        // is also the only one with a live login, so the strip holds exactly one entry.
        store.follows[10001L] = mutableSetOf(10002L, 10003L)
        store.follows[10002L] = mutableSetOf(10001L)
        store.issueToken(store.userById(10002))
        val main = messagesTab()
        val strip = main.findViewById<RecyclerView>(R.id.message_chat_rv_online)
        assertTrue(main.findViewById<View>(R.id.message_chat_nh).isShown)
        val online = (strip.adapter as OnLineAdapter).data
        assertEquals(1, online.size)
        assertEquals(20001L, online[0].existsRoom?.roomId)
    }
}

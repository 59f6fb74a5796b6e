package com.zalronia.doudou.message

import com.netease.nimlib.LocalIMServer
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.zalronia.doudou.R
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.base.weight.SwitchView
import com.zalronia.doudou.message.activity.PrivateChatUserInfoActivity
import com.zalronia.doudou.message.provider.MessageModuleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** G7: the chat settings reached from the private chat's "more": pin the conversation, black-list the user. */
@RunWith(RobolectricTestRunner::class)
class ChatSettingsTest : MessageTestBase() {

    @Test
    fun pinAndBlackList() {
        val other = newUser("小雪")
        // The IM knows users by their uid as a string, while the server store uses the number.
        val account = other.uid.toString()
        val main = launch(MainActivity::class.java)
        MessageModuleProvider.toPrivateChat(main, UserInfo(account, other.nick, ""))
        val chat = startedActivity()
        chat.findViewById<android.view.View>(R.id.activity_private_chat_more).performClick()
        // The chat is built only so its "more" button can be clicked. That click starts the
        // settings screen, which is taken here as the next started activity.
        val settings = startedActivity() as PrivateChatUserInfoActivity
        assertTrue(texts(settings).containsAll(listOf("小雪", "加入黑名单")))

        val pin = settings.findViewById<SwitchView>(R.id.chat_info_top_switch)
        assertFalse(pin.isOpened)
        pin.performClick()
        // Pinning asks for confirmation first, and the dialog shows only after the looper has run.
        settle()
        click(settings, "确定")
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast())
        assertTrue(pin.isOpened)
        assertTrue(LocalIMServer.get().isStickTop(account))

        click(settings, "加入黑名单")
        click(settings, "确定")
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast())
        // Blocking is kept in two places: 10001's black list in the server store and the
        // in-process IM.
        assertTrue(store.userById(10001).blacks.contains(other.uid))
        assertTrue(LocalIMServer.get().isInBlackList(account))
        assertTrue(texts(settings).contains("移除黑名单"))
        // a blocked user's messages no longer reach the logged-in user
        LocalIMServer.get().deliver(account, "10001", "还在吗", null)
        // Only the recent contacts are checked. No row from the blocked user may carry this text.
        assertFalse(LocalIMServer.get().recentContacts().any { it.contactId == account && it.content == "还在吗" })
    }
}

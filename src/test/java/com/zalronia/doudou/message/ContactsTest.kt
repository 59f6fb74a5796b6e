package com.zalronia.doudou.message

import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.zalronia.doudou.R
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.message.activity.PrivateChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** G4: the contacts page of the messages tab: counters, follow / friend / fan lists, following back, opening a chat. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest : MessageTestBase() {

    /** The messages tab's contacts page. */
    private fun contacts(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<TabLayout>(R.id.main_table_layout).getTabAt(1)!!.select()
        settle()
        main.findViewById<TabLayout>(R.id.fragment_message_tab_layout).getTabAt(1)!!.select()
        settle()
        return main
    }

    @Test
    fun countersListsFollowBackAndChat() {
        store.follows[10001L] = mutableSetOf(10002L)
        store.follows[10002L] = mutableSetOf(10001L)
        store.follows[10003L] = mutableSetOf(10001L)
        val main = contacts()
        assertTrue(texts(main).containsAll(listOf("关注(1)", "好友(1)", "粉丝(2)", "小糖", "互相关注")))
        assertFalse(texts(main).contains("阿杰"))

        val tabs = main.findViewById<TabLayout>(R.id.contact_tab_layout)
        tabs.getTabAt(2)!!.select()
        settle()
        assertTrue(texts(main).containsAll(listOf("阿杰", "回粉")))
        click(main, "回粉")
        assertTrue(store.follows[10001L]!!.contains(10003L))
        assertTrue(texts(main).contains("互相关注"))

        click(main, "阿杰")
        assertTrue(startedActivity() is PrivateChatActivity)
    }

    @Test
    fun searchTypedQuicklyListsEachMatchOnce() {
        store.follows[10001L] = mutableSetOf(10002L)
        val main = contacts()
        val search = main.findViewById<EditText>(R.id.message_search)
        search.setText("小")
        search.setText("小糖")
        settle()
        assertEquals(1, texts(main.findViewById<View>(R.id.message_rv)).count { it == "小糖" })
    }
}

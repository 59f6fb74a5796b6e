package com.zalronia.doudou.main

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalronia.doudou.R
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.main.activity.SearchActivity
import com.zalronia.doudou.main.bean.LookRoomBean
import com.zalronia.doudou.main.bean.SearchRoomBean
import com.zalronia.doudou.main.bean.SearchUserBean
import com.zalronia.doudou.main.fragment.SearchRoomFragment
import com.zalronia.doudou.main.fragment.SearchUserFragment
import com.zalronia.doudou.main.weight.SearchLabelLayout
import doudou.server.ApiServer
import doudou.server.ServerStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Search: the rooms the user entered lately, room and user search, the history labels. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val server = ApiServer()
    private val entered = CopyOnWriteArrayList<String>()

    @Before
    fun start() {
        server.startAndPointApp()
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
        MMKVHelper.user.jwt = server.store().issueToken(server.store().userById(10001)).value
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        server.dispatcher().route("GET /room/in/valid") { entered.add(it.param("roomId")); "false" }
    }

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun rows(rv: RecyclerView?) = (rv!!.adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun seenRoomsThenSearchRoomsAndUsersWithHistory() {
        server.store().roomVisits[10001L] = mutableListOf(20002L, 20001L)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        settle()
        val seen = search.findViewById<RecyclerView>(R.id.activity_search_seen_recycler)
        assertEquals(listOf(20001L, 20002L), rows(seen).map { (it as LookRoomBean).roomId })
        seen.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals(listOf("20002"), entered)

        val et = search.findViewById<EditText>(R.id.activity_search_et_content)
        et.setText("电台")
        search.findViewById<View>(R.id.activity_search_commit).performClick()
        settle()
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.activity_search_ll_result).visibility)
        assertTrue(search.findViewById<SearchLabelLayout>(R.id.activity_search_label_layout).hasSearchHistoryInfo())
        val roomPage = search.supportFragmentManager.fragments.filterIsInstance<SearchRoomFragment>().single()
        val roomRows = rows(roomPage.requireView().findViewById(R.id.fragment_base_recycler_view))
        assertEquals(listOf("深夜电台"), roomRows.map { (it as SearchRoomBean).title })

        server.store().userById(10003).wear("headwear", ServerStore.Adornment().apply { pic = "{host}/img/headwear/1.png" })
        search.findViewById<ViewPager2>(R.id.activity_search_vp2).currentItem = 1
        settle()
        et.setText("阿杰")
        search.findViewById<View>(R.id.activity_search_commit).performClick()
        settle()
        val userPage = search.supportFragmentManager.fragments.filterIsInstance<SearchUserFragment>().single()
        val userList = userPage.requireView().findViewById<RecyclerView>(R.id.fragment_base_recycler_view)
        val userRows = rows(userList)
        assertEquals(listOf(10003L), userRows.map { (it as SearchUserBean).uid })
        assertEquals(20002L, (userRows[0] as SearchUserBean).existsRoom.roomId)
        // his headwear shows beside the room he is in, and is gone from the next user found in that row
        val wear = { userList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.webp_wear).visibility }
        assertEquals(View.VISIBLE, wear())
        et.setText("小糖")
        search.findViewById<View>(R.id.activity_search_commit).performClick()
        settle()
        assertEquals(View.INVISIBLE, wear())
    }
}

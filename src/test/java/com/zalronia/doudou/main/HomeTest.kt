package com.zalronia.doudou.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalronia.doudou.R
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.main.activity.SearchActivity
import com.zalronia.doudou.main.bean.HomeView
import com.zalronia.doudou.main.bean.RoomBean
import com.zalronia.doudou.main.fragment.MainFragment
import com.zalronia.doudou.main.fragment.PartyFragment
import com.zalronia.doudou.main.fragment.TopTagFirstFragment
import com.zalronia.doudou.main.fragment.TopTagFragment
import doudou.server.ApiDispatcher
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The home tab: shell, party page, recommended room by tag, the tag room lists with paging. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val server = ApiServer()
    private val entered = CopyOnWriteArrayList<String>()
    private val resourceCalls = CopyOnWriteArrayList<String>()

    @Before
    fun start() {
        server.startAndPointApp()
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
        MMKVHelper.init.todayOpenTime = System.currentTimeMillis()
        MMKVHelper.user.jwt = server.store().issueToken(server.store().userById(10001)).value
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        // entering a room is the room part's: record that the app asks for it
        server.dispatcher().route("GET /room/in/valid") { entered.add(it.param("roomId")); "false" }
        server.dispatcher().route("GET /client/resource/list") { resourceCalls.add(it.path); listOf("svga/none.txt") }
    }

    @After
    fun stop() = server.stop()

    private fun settle() = repeat(10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** 25 more rooms of tag 1 ("交友"), less hot than the seeded ones. */
    private fun addRooms() = repeat(25) { i ->
        server.store().rooms[30000L + i] = ServerStore.Room().apply {
            roomId = 30000L + i; uid = 10001; title = "交友房$i"; tagId = 1; heatNum = 100 - i
        }
    }

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    private fun MainActivity.party() = supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<PartyFragment>().single()

    /** The party page's tab of a tag (tab n shows tag n), shown. */
    private fun MainActivity.tagPage(tagId: Int): TopTagFragment {
        party().requireView().findViewById<ViewPager2>(R.id.vp2).currentItem = tagId
        settle()
        return party().childFragmentManager.fragments.filterIsInstance<TopTagFragment>().single { it.arguments?.getLong("TAG_ID") == tagId.toLong() }
    }

    private fun rows(rv: RecyclerView?) = (rv!!.adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun homeShellShowsThePartyTabPreloadsAndOpensSearch() {
        val main = launch()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val tabs = home.requireView().findViewById<DslTabLayout>(R.id.fragment_main_tab_layout)
        assertEquals("派对", (tabs.getChildAt(0) as TextView).text.toString())
        assertEquals(1, resourceCalls.size)
        home.requireView().findViewById<View>(R.id.fragment_main_top_search).performClick()
        assertEquals(SearchActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun partyPageShowsTagTilesAndTagTabs() {
        val main = launch()
        val party = main.party().requireView()
        val tiles = party.findViewById<RecyclerView>(R.id.fragment_party_navigation_recycler)
        assertEquals(3, tiles.adapter!!.itemCount)
        val tabs = party.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("推荐", "交友", "点唱", "电台"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_tab).text.toString() })
        assertEquals(View.GONE, party.findViewById<View>(R.id.fragment_party_foreground).visibility)
        // pull to refresh reloads the shown page: a new room appears
        server.store().rooms[30100L] = ServerStore.Room().apply { roomId = 30100L; uid = 10001; title = "新开的房"; tagId = 1; heatNum = 1 }
        party.findViewById<SmartRefreshLayout>(R.id.fragment_party_refresh_layout).autoRefresh()
        settle()
        val first = main.party().childFragmentManager.fragments.filterIsInstance<TopTagFirstFragment>().single()
        assertEquals("新开的房", rows(first.requireView().findViewById(R.id.party_rv)).filterIsInstance<RoomBean>().last().title)
    }

    @Test
    fun tagTileEntersTheTagsHottestRoomOrSaysThereIsNone() {
        val main = launch()
        val tiles = main.party().requireView().findViewById<RecyclerView>(R.id.fragment_party_navigation_recycler)
        tiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 点唱
        settle()
        assertEquals(listOf("20001"), entered)
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // 交友: no room
        settle()
        assertTrue(main.party().childFragmentManager.fragments.any { it is BaseMessageDialog })
        assertEquals(1, entered.size)
    }

    @Test
    fun firstTabListsTopRoomsThenPagesTheRestAndEntersARoom() {
        addRooms()
        val main = launch()
        val first = main.party().childFragmentManager.fragments.filterIsInstance<TopTagFirstFragment>().single()
        val rv = first.requireView().findViewById<RecyclerView>(R.id.party_rv)
        val rooms = rows(rv).filterIsInstance<RoomBean>()
        // 3 top rooms, then page 1 (20) from /home/view and page 2 (the other 8) from /home/party/room/list
        assertEquals(3 + 28, rooms.size)
        assertEquals("小糖的点唱厅", rooms[0].title)
        assertEquals("交友房24", rooms.last().title)
        assertEquals(1, (rv!!.adapter as BaseQuickAdapter<*, *>).footerLayoutCount)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals(listOf("20002"), entered)
    }

    @Test
    fun otherTabPagesItsTagsRoomsOnLoadMore() {
        addRooms()
        val main = launch()
        val page = main.tagPage(1)
        val rv = page.requireView().findViewById<RecyclerView>(R.id.party_rv)
        assertEquals(listOf(20), rows(rv).map { (it as HomeView).roomList.size })
        page.requireView().findViewById<SmartRefreshLayout>(R.id.party_srl).autoLoadMore()
        settle()
        assertEquals(listOf(20, 5), rows(rv).map { (it as HomeView).roomList.size })
        assertEquals(1, (rv!!.adapter as BaseQuickAdapter<*, *>).footerLayoutCount)
    }

    @Test
    fun aFailedLoadMoreStopsItsSpinner() {
        addRooms()
        val main = launch()
        val page = main.tagPage(1)
        server.dispatcher().route("GET /home/party/room/list") { throw ApiDispatcher.ApiError(500, "服务器繁忙") }
        val srl = page.requireView().findViewById<SmartRefreshLayout>(R.id.party_srl)
        srl.autoLoadMore()
        settle()
        assertEquals(RefreshState.None, srl.state)
    }

    @Test
    fun refreshThenLoadMoreListsEachRoomOnce() {
        val main = launch()
        val party = main.party()
        val page = main.tagPage(3)
        party.requireView().findViewById<SmartRefreshLayout>(R.id.fragment_party_refresh_layout).autoRefresh()
        settle()
        page.requireView().findViewById<SmartRefreshLayout>(R.id.party_srl).autoLoadMore()
        settle()
        val titles = rows(page.requireView().findViewById(R.id.party_rv)).flatMap { (it as HomeView).roomList }.map { it.title }
        assertEquals(listOf("深夜电台", "七七的小屋"), titles)
    }
}

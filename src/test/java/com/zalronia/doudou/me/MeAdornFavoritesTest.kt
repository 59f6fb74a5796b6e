package com.zalronia.doudou.me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.net.LoginRepository
import com.zalronia.doudou.login.provider.LoginModuleProvider
import com.zalronia.doudou.me.activity.DataEditActivity
import com.zalronia.doudou.me.activity.FavoritesActivity
import com.zalronia.doudou.me.activity.ModifySignActivity
import com.zalronia.doudou.me.activity.MyAdornActivity
import com.zalronia.doudou.me.fragment.AdornCarFragment
import com.zalronia.doudou.me.fragment.AdornNumFragment
import com.zalronia.doudou.me.fragment.FavoritesFragment
import com.zalronia.doudou.me.fragment.SeenFragment
import com.zalronia.doudou.me.fragment.WearFragment
import com.zalronia.doudou.room.activity.RoomActivity
import com.zalronia.doudou.room.activity.RoomEntryActivity
import com.zalronia.doudou.room.fragment.PartyRoomFragment
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.provider.RoomModuleProvider
import doudou.server.ApiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Adornments, collected and seen rooms, the profile score and tags, from their screens (user 10001). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MeAdornFavoritesTest {

    private val server = ApiServer()
    /**
     * Getters, so each use reads the store's current record and sees what the app wrote.
     */
    private val store get() = server.store()
    private val me get() = store.userById(10001)

    @Before
    fun start() {
        server.startAndPointApp()
        MMKVHelper.user.clearAll()
        MMKVHelper.init.clearAll()
        // Token, user id and NetEase token are stored as a login would store them.
        MMKVHelper.user.jwt = store.issueToken(me).value
        MMKVHelper.user.userId = me.uid
        MMKVHelper.user.netEaseToken = me.netEaseToken
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
    }

    @After
    fun stop() {
        // The room is left before the server stops so a room entered in one test does not carry
        // into the next.
        RoomManager.exitRoom()
        server.stop()
    }

    /**
     * Polls every 20 ms of real time and 100 ms of looper time until done() holds or ms pass; with
     * the default done the full 1.5 s always runs.
     */
    private fun settle(ms: Long = 1500, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } while (!done() && System.currentTimeMillis() < end)
    }

    private fun nextStarted(cls: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Waits up to 10 s; peek leaves the intent in place for nextStartedActivity to take.
        settle(10000) { app.peekNextStartedActivity()?.component?.className == cls.name }
        return app.nextStartedActivity.also { assertEquals(cls.name, it?.component?.className) }
    }

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun View.texts() = views(this).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /** Clicks the shown text's nearest clickable parent (a list row, a label). */
    private fun View.clickText(text: String) {
        // With duplicate texts the last one in walk order is clicked.
        var v: View = views(this).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == text }
        // Climbs to the first parent with a click listener, or to a RecyclerView's direct child,
        // the row.
        while (!v.hasOnClickListeners() && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        settle()
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    /**
     * Exactly one fragment of the class must be attached.
     */
    private fun FragmentActivity.page(cls: Class<out Fragment>): Fragment =
        supportFragmentManager.fragments.single { cls.isInstance(it) }

    private fun Activity.selectTab(id: Int, index: Int) {
        findViewById<TabLayout>(id).getTabAt(index)!!.select()
        settle()
    }

    private fun Fragment.confirm() {
        // Clicks the confirm button of the one dialog in this fragment.
        childFragmentManager.fragments.single { it is BaseMessageDialog }.requireView().clickText("确定")
    }

    @Test
    fun adornmentsAreWornAndShowOnTheMePage() {
        val mainCtl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainCtl.get()
        // Tab 2 is the me tab.
        main.selectTab(R.id.main_table_layout, 2)
        main.window.decorView.click(R.id.fragment_me_adorn)
        val adorn = launch(MyAdornActivity::class.java, nextStarted(MyAdornActivity::class.java))
        val wear = adorn.page(WearFragment::class.java).requireView()
        wear.clickText("星光王冠")
        wear.click(R.id.adorn_btn)
        assertEquals("佩戴成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1L, me.wornHeadwear.id)
        adorn.selectTab(R.id.my_adorn_tl, 1)
        adorn.page(AdornCarFragment::class.java).requireView().run { clickText("粉色跑车"); click(R.id.adorn_btn) }
        assertEquals(3L, me.wornCar.id)
        adorn.selectTab(R.id.my_adorn_tl, 3)
        adorn.page(AdornNumFragment::class.java).requireView().run { clickText("888888"); click(R.id.adorn_btn) }
        assertEquals("使用成功", ShadowToast.getTextOfLatestToast())
        assertEquals(888888, me.wornPrettyNumber.prettyNo)

        adorn.finish()
        // The me page shows the worn items only after MainActivity is paused and resumed.
        mainCtl.pause().resume()
        settle()
        // The pretty number replaces the plain id.
        assertEquals("ID：888888", main.findViewById<TextView>(R.id.tv_id).text.toString())
        assertTrue(main.findViewById<View>(R.id.image_pretty).isShown)
        assertTrue(main.findViewById<View>(R.id.fragment_me_avatar).findViewById<View>(R.id.webp_wear).isShown)

        // the next list shows the headwear worn; taking it off
        val again = launch(MyAdornActivity::class.java)
        val wearAgain = again.page(WearFragment::class.java).requireView()
        wearAgain.clickText("星光王冠")
        // With the worn headwear selected, the button offers to take it off.
        assertEquals("取消佩戴", wearAgain.findViewById<TextView>(R.id.adorn_btn).text.toString())
        wearAgain.click(R.id.adorn_btn)
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertNull(me.wornHeadwear)
    }

    @Test
    fun roomCollectedInTheRoomAndTheRoomEnteredShowInFavoritesAndAreRemoved() {
        val main = launch(MainActivity::class.java)
        // Entering goes through RoomEntryActivity, then RoomActivity; each is built from the
        // intent it was started with.
        RoomModuleProvider.entryRoom(main, 20001L, -1, -1)
        launch(RoomEntryActivity::class.java, nextStarted(RoomEntryActivity::class.java))
        val room = launch(RoomActivity::class.java, nextStarted(RoomActivity::class.java))
        // Longer wait for the room to finish joining.
        settle(3000)
        room.page(PartyRoomFragment::class.java).requireView().click(R.id.room_sub)
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertTrue(store.isFavorite(10001, 20001))
        // Entering the room recorded exactly one visit.
        assertEquals(listOf(20001L), store.roomVisits[10001L])

        val favorites = launch(FavoritesActivity::class.java)
        // Tab 0 lists seen rooms, tab 1 collected ones.
        val seen = favorites.page(SeenFragment::class.java)
        assertTrue(seen.requireView().texts().contains("小糖的点唱厅"))
        favorites.selectTab(R.id.favorites_tab_layout, 1)
        val collected = favorites.page(FavoritesFragment::class.java)
        assertTrue(collected.requireView().texts().contains("小糖的点唱厅"))

        collected.requireView().click(R.id.room_delete)
        // Delete asks first; only the confirm removes the room on the server and from the list.
        collected.confirm()
        assertFalse(store.isFavorite(10001, 20001))
        assertFalse(collected.requireView().texts().contains("小糖的点唱厅"))
        favorites.selectTab(R.id.favorites_tab_layout, 0)
        seen.requireView().click(R.id.room_delete)
        seen.confirm()
        assertTrue(store.roomVisits[10001L]!!.isEmpty())
        assertFalse(seen.requireView().texts().contains("小糖的点唱厅"))
    }

    @Test
    fun profileScoreFollowsTheFilledFields() {
        me.userDesc = ""
        // The empty signature is fetched into userInfo before MainActivity starts.
        LoginModuleProvider.userInfo = runBlocking { LoginRepository.getUserInfo() }
        val mainCtl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainCtl.get()
        main.selectTab(R.id.main_table_layout, 2)
        // 45% with no signature; filling it raises the score by 15 to 60%.
        assertEquals("45%", main.findViewById<TextView>(R.id.me_data_tv).text.toString())
        main.window.decorView.click(R.id.me_data_cl)
        val edit = launch(DataEditActivity::class.java, nextStarted(DataEditActivity::class.java))
        assertTrue(edit.window.decorView.texts().contains("完善度45%"))
        edit.window.decorView.click(R.id.data_ll_sign)
        val sign = launch(ModifySignActivity::class.java, nextStarted(ModifySignActivity::class.java))
        sign.findViewById<EditText>(R.id.modify_et_sign).setText("爱唱歌")
        // The title bar's right action saves the signature, called through its listener.
        sign.findViewById<TitleBar>(R.id.modify_sign_bar).let { it.onTitleBarListener.onRightClick(it) }
        settle()
        // A new DataEditActivity reads the score afresh.
        val again = launch(DataEditActivity::class.java)
        assertTrue(again.window.decorView.texts().contains("完善度60%"))
        mainCtl.pause().resume()
        settle()
        assertEquals("60%", main.findViewById<TextView>(R.id.me_data_tv).text.toString())
    }

    @Test
    fun chosenTagsAreSavedAndComeBackWithTheProfile() {
        val edit = launch(DataEditActivity::class.java)
        edit.window.decorView.click(R.id.data_ll_tips)
        edit.window.decorView.run {
            assertTrue(texts().containsAll(listOf("性格", "爱好", "声音")))
            clickText("温柔")
            clickText("唱歌")
            click(R.id.popup_tips_save)
        }
        assertEquals(listOf("温柔", "唱歌"), me.labels.map { it.name })
        // Count of chosen tags over 7.
        assertEquals("2/7", edit.findViewById<TextView>(R.id.data_tv_tips_num).text.toString())
        val again = launch(DataEditActivity::class.java)
        assertEquals("2/7", again.findViewById<TextView>(R.id.data_tv_tips_num).text.toString())
        // The saved tags also reach userInfo, as ids 101 and 201, without a new login.
        assertEquals(listOf(101, 201), LoginModuleProvider.userInfo!!.labelList.map { it.id })
    }
}

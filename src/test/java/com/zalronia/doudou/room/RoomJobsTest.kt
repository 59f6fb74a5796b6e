package com.zalronia.doudou.room

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalronia.doudou.R
import com.zalronia.doudou.room.activity.RoomActivity
import com.zalronia.doudou.room.activity.RoomEntryActivity
import com.zalronia.doudou.room.fragment.PartyRoomFragment
import com.zalronia.doudou.room.fragment.PrivateRoomFragment
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.provider.RoomModuleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The room jobs: open my room, enter a room (password), the room screen, mic seats, public chat, leaving. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoomJobsTest : RoomTestBase() {

    @Before
    fun start() = login()

    private fun seatShowsNick(fragment: PartyRoomFragment, seat: Int, nick: String): Boolean {
        val mic = fragment.requireView().findViewById<View>(
            fragment.resources.getIdentifier("room_mic_$seat", "id", fragment.requireContext().packageName)
        )
        return find(mic) { it is TextView && it.text.toString() == nick } != null
    }

    @Test
    fun openMyRoomPicksATagAndOpensIt() {
        RoomModuleProvider.entrySelfRoom(main, null)
        settle { find(main.window.decorView) { it.id == R.id.pick_room_type_recycler } != null }
        val list = main.findViewById<RecyclerView>(R.id.pick_room_type_recycler)
        settle { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val fragment = toRoom()
        val mine = server.store().rooms.values.single { it.uid == 10001L }
        assertEquals(2, mine.tagId)
        assertEquals(mine.title, fragment.requireView().findViewById<TextView>(R.id.room_title).text.toString())
        assertEquals(mine.roomId.toString(), RoomManager.currentRoomId)
    }

    @Test
    fun enterARoomWithItsPasswordShowsTitleAndSeats() {
        server.store().rooms[20002L]!!.password = "1234"
        RoomModuleProvider.entryRoom(main, 20002L, -1, -1)
        settle { main.findViewById<View>(R.id.popup_input_password_submit) != null }
        main.findViewById<EditText>(R.id.popup_input_num).setText("1234")
        main.findViewById<View>(R.id.popup_input_password_submit).performClick()
        val fragment = toRoom()
        assertEquals("深夜电台", fragment.requireView().findViewById<TextView>(R.id.room_title).text.toString())
        for (i in 0 until 9) {
            val id = fragment.resources.getIdentifier("room_mic_$i", "id", main.packageName)
            assertTrue(fragment.requireView().findViewById<View>(id).isShown)
        }
        // the seat centers that effects fly to (across: the row may settle lower after they are read)
        val avatar = fragment.requireView().findViewById<View>(R.id.room_mic_0).findViewById<View>(R.id.ph_avatar)
        val xy = IntArray(2).also { avatar.getLocationInWindow(it) }
        assertEquals(xy[0] + avatar.width / 2, RoomManager.micPosition[0]!!.x)
        assertTrue(server.store().rooms[20002L]!!.online.contains(10001L))
    }

    @Test
    fun aRoomTheServerMarksPrivateOpensThePrivateLayout() {
        RoomModuleProvider.entryRoom(main, 20003L, -1, -1)
        next(RoomEntryActivity::class.java)
        val room = next(RoomActivity::class.java)
        settle { false }
        val fragment = room.supportFragmentManager.fragments.filterIsInstance<PrivateRoomFragment>().single()
        assertEquals("七七的小屋", fragment.requireView().findViewById<TextView>(R.id.room_title).text.toString())
    }

    @Test
    fun micUpAndDownAreKeptByTheServer() {
        val fragment = enter()
        val room = server.store().rooms[20001L]!!
        fragment.requireView().findViewById<View>(
            fragment.resources.getIdentifier("room_mic_2", "id", main.packageName)
        ).performClick()
        settle { false }
        clickText(fragment.requireActivity(), "移动到此位置")
        settle { seatShowsNick(fragment, 2, "豆豆") }
        assertEquals(10001L, room.micUids[2])
        assertTrue(seatShowsNick(fragment, 2, server.store().userById(10001).nick))
        fragment.preDownMic(10001L, 20001L, 2)
        settle { room.micUids.isEmpty() }
        assertTrue(room.micUids.isEmpty())
    }

    @Test
    fun publicChatTextIsSentAndShownThenLeaving() {
        val fragment = enter()
        val activity = fragment.requireActivity()
        fragment.requireView().findViewById<View>(R.id.bottom_chat_input).performClick()
        settle { activity.findViewById<View>(R.id.popup_input_message_content) != null }
        activity.findViewById<EditText>(R.id.popup_input_message_content).setText("大家好")
        activity.findViewById<View>(R.id.popup_input_message_send).performClick()
        val messages = fragment.requireView().findViewById<View>(R.id.room_message_view)
        settle { find(messages) { it is TextView && it.text.toString().contains("大家好") } != null }
        assertNotNull(find(messages) { it is TextView && it.text.toString() == "我：大家好" })
        // leaving: the side menu's "退出"
        fragment.requireView().findViewById<View>(R.id.room_more).performClick()
        settle { false }
        clickText(activity, "退出")
        assertTrue(activity.isFinishing)
        assertEquals(null, RoomManager.currentRoomId)
    }

    @Test
    fun giftPanelListsGiftsAndSendingWithoutBalanceAsksToRecharge() {
        server.store().rooms[20001L]!!.micUids[0] = 10002L
        server.store().userById(10001).goldNum = 0
        val fragment = enter()
        val activity = fragment.requireActivity()
        // the gift list arrives with the first opening; the panel shows it when opened again
        fragment.requireView().findViewById<View>(R.id.room_chat_send_gift).performClick()
        settle { false }
        fragment.requireView().findViewById<View>(R.id.room_chat_send_gift).performClick()
        settle { shown(activity, "棒棒糖") != null }
        clickText(activity, "棒棒糖")
        activity.findViewById<View>(R.id.tv_click_send).performClick()
        settle { RoomManager.showRecharge.value != null }
        assertEquals("余额不足，请先充值", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals("", RoomManager.showRecharge.value)
    }

    @Test
    fun roomSettingsLockTheRoomWithAPassword() {
        server.store().rooms[20001L]!!.uid = 10001L
        val fragment = enter()
        val activity = fragment.requireActivity()
        fragment.requireView().findViewById<View>(R.id.room_chat_setting).performClick()
        settle { false }
        clickText(activity, "房间上锁")
        settle { activity.findViewById<View>(R.id.popup_input_password_submit) != null }
        activity.findViewById<EditText>(R.id.popup_input_num).setText("5678")
        activity.findViewById<View>(R.id.popup_input_password_submit).performClick()
        val lock = fragment.requireView().findViewById<View>(R.id.room_lock)
        settle { lock.isShown }
        assertEquals("5678", server.store().rooms[20001L]!!.password)
        assertTrue(lock.isShown)
    }
}

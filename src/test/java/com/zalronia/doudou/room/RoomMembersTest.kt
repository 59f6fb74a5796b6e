package com.zalronia.doudou.room

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.netease.nimlib.LocalIMServer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.zalronia.doudou.R
import com.zalronia.doudou.room.activity.BillboardActivity
import com.zalronia.doudou.room.activity.RoomManagerActivity
import com.zalronia.doudou.room.activity.RoomEntryActivity
import com.zalronia.doudou.room.activity.RoomOnlineActivity
import com.zalronia.doudou.room.dialog.MikeUserInfoDialog
import com.zalronia.doudou.room.fragment.RoomOnLineFragment
import com.zalronia.doudou.room.fragment.PartyRoomFragment
import com.zalronia.doudou.room.manager.RoomManager
import doudou.server.ApiDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The room's member jobs: the user card, managers, black list, mute, kick, the online list, the billboards and the
 * hour rank. Room 20001 is 豆豆's (10001) own room unless a test says otherwise; 阿杰 (10003) is in it from his own
 * device (the server's online list and the IM replacement's chat room), and that device's requests go to the
 * server's dispatcher.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoomMembersTest : RoomTestBase() {

    /**
     * Read through the store on every use, so each test sees the room in the store of its own
     * server.
     */
    private val room get() = server.store().rooms[20001L]!!
    private val guests = mutableListOf<String>()

    @Before
    fun start() {
        room.uid = 10001L
    }

    @After
    fun leaveGuests() {
        for (g in guests) LocalIMServer.get().kick("20001", g, ChatRoomKickOutEvent.ChatRoomKickOutReason.UNKNOWN)
    }

    /** The user is in room 20001 from his own device. */
    private fun guest(uid: Long) {
        // Both lists are needed: the server's online list and the IM chat room are kept apart.
        room.online.add(uid)
        LocalIMServer.get().enterAs("20001", uid.toString(), null)
        // Recorded so that leaveGuests can take him out after the test.
        guests.add(uid.toString())
    }

    /** A request of another user's device; returns the envelope's code. */
    private fun request(uid: Long, method: String, path: String, vararg params: Pair<String, String>): Any? {
        // A new token for each call, so one test can act as several users without logging any of
        // them in.
        val token = server.store().issueToken(server.store().userById(uid)).value
        val call = ApiDispatcher.Call(method, path, mutableMapOf(*params), mapOf("authorization" to "Bearer $token"), server.baseUrl())
        // Only the envelope's code is returned; the tests compare it with 200 or with a refusal
        // code.
        return server.dispatcher().dispatch(call)["code"]
    }

    private fun shows(root: View, text: String) = shown(root, text) != null

    /**
     * The seat's id is looked up by name at run time, so n picks one of the room_mic_ views.
     */
    private fun seat(fragment: PartyRoomFragment, n: Int): View = fragment.requireView().findViewById(
        fragment.resources.getIdentifier("room_mic_$n", "id", fragment.requireContext().packageName)
    )

    /** Taps the seat and returns the user card it opens. */
    private fun card(fragment: PartyRoomFragment, n: Int): View {
        seat(fragment, n).performClick()
        // The card is a child dialog of the party fragment. single() below fails if a tap opened
        // two cards.
        settle { fragment.childFragmentManager.fragments.any { it is MikeUserInfoDialog } }
        return (fragment.childFragmentManager.fragments.single { it is MikeUserInfoDialog } as MikeUserInfoDialog)
            .dialog!!.window!!.decorView
    }

    @Test
    fun myOwnSeatsCardTakesMeOffTheMic() {
        room.micUids[0] = 10001L
        login(10001)
        val fragment = enter()
        val card = card(fragment, 0)
        // The card fills in from the server after it opens, so the test waits for the ID line
        // before reading the nick.
        settle { shows(card, "ID：${server.store().userById(10001).userNo}") }
        assertTrue(shows(card, "豆豆"))
        clickText(card, "下麦旁听")
        settle { room.micUids.isEmpty() }
        assertTrue(room.micUids.isEmpty())
        // The seat must no longer show the nick, not only the server's mic list.
        assertNull(find(seat(fragment, 0)) { it is TextView && it.text.toString() == "豆豆" })
    }

    @Test
    fun aManagerSetFromTheCardIsListedAndRemoved() {
        room.micUids[1] = 10003L
        guest(10003)
        login(10001)
        val fragment = enter()
        // Matched as written, line break included.
        clickText(card(fragment, 1), "设为普通\n管理员")
        settle { room.managers[10003L] == 1 }
        assertEquals(1, room.managers[10003L])
        RoomManagerActivity.start(main, 20001L, 0)
        val list = next(RoomManagerActivity::class.java)
        clickText(list.window.decorView, "取消管理员")
        clickText(list.window.decorView, "确定")
        settle { !shows(list.window.decorView, "阿杰") }
        assertTrue(room.managers.isEmpty())
        assertFalse(shows(list.window.decorView, "阿杰"))
    }

    @Test
    fun aManagerTakesASeatedSuperManagerOffTheMic() {
        // 豆豆 is a manager here, not the owner, and his level differs from the seated user's.
        room.uid = 10002L
        room.managers[10001L] = 1
        room.managers[10003L] = 10
        room.micUids[1] = 10003L
        guest(10003)
        login(10001)
        val fragment = enter()
        clickText(card(fragment, 1), "抱TA下麦")
        settle { room.micUids[1] == null }
        assertNull(room.micUids[1])
    }

    @Test
    fun aBlackedMemberIsPutOutAndCannotEnterUntilRemoved() {
        room.micUids[1] = 10003L
        guest(10003)
        login(10001)
        val fragment = enter()
        clickText(card(fragment, 1), "加入\n黑名单")
        settle { room.blocked.contains(10003L) }
        assertTrue(room.blocked.contains(10003L))
        // Blacking also drops him from the online list.
        assertFalse(room.online.contains(10003L))
        settle { find(seat(fragment, 1)) { it is TextView && it.text.toString() == "阿杰" } == null }
        assertNull(room.micUids[1])
        // The check is made from 阿杰's own device. While he is blocked, the code is not 200.
        assertEquals(13005, request(10003, "GET", "/room/in/valid", "roomId" to "20001"))
        RoomManagerActivity.start(main, 20001L, 1)
        val list = next(RoomManagerActivity::class.java)
        clickText(list.window.decorView, "移除")
        clickText(list.window.decorView, "确定")
        settle { room.blocked.isEmpty() }
        // After removal from the list, the same call passes again.
        assertEquals(200, request(10003, "GET", "/room/in/valid", "roomId" to "20001"))
    }

    @Test
    fun aMutedMemberCannotChatUntilTheMuteIsLifted() {
        // Here 阿杰 is the app's user and 豆豆 acts from the server side.
        login(10003)
        val fragment = enter()
        val input = fragment.requireView().findViewById<View>(R.id.bottom_chat_input)
        assertEquals(200, request(10001, "POST", "/room/member/taboo/add", "roomId" to "20001", "targetUid" to "10003", "duration" to "2592000"))
        // The server call alone is not enough: the tap must come after the client's role has
        // changed.
        settle { RoomManager.roomInitData?.role == -2 }
        input.performClick()
        // Gives the toast time to show; the wait runs to its end.
        settle { false }
        assertEquals("你已被禁言", ShadowToast.getTextOfLatestToast())
        // The tap is refused, so no input popup opens.
        assertNull(fragment.requireActivity().findViewById<View>(R.id.popup_input_message_content))
        assertEquals(200, request(10001, "POST", "/room/member/taboo/delete", "roomId" to "20001", "targetUid" to "10003"))
        settle { RoomManager.roomInitData?.role == 0 }
        input.performClick()
        settle { fragment.requireActivity().findViewById<View>(R.id.popup_input_message_content) != null }
        assertNotNull(fragment.requireActivity().findViewById<View>(R.id.popup_input_message_content))
    }

    @Test
    fun aKickedMemberLeavesAndSeesTheNotice() {
        login(10003)
        val activity = enter().requireActivity()
        // The owner's kick goes through the server; the kicked screen learns of it only from
        // outside.
        assertEquals(200, request(10001, "POST", "/room/kick", "targetUid" to "10003", "roomId" to "20001"))
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertNull(RoomManager.currentRoomId)
        assertFalse(room.online.contains(10003L))
        // The notice is shown on the main screen after the room screen closes, so the test waits
        // longer.
        settle { false }
        val dialogs = main.supportFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog }
        assertTrue(dialogs.any { shows(it.window!!.decorView, "您已被管理员踢出了房间！") })
    }

    @Test
    fun theOnlineListInvitesAMemberToAnEmptySeat() {
        room.managers[10003L] = 1
        guest(10003)
        guest(10002)
        login(10001)
        val fragment = enter()
        seat(fragment, 3).performClick()
        // Tapping an empty seat gives the menu that leads to the online list.
        clickText(fragment.requireActivity().window.decorView, "抱TA上麦")
        val online = next(RoomOnlineActivity::class.java)
        val rows = online.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.room_online_rv)
        // Both rows must be bound before the labels are read.
        settle { shows(rows, "阿杰") && shows(rows, "小糖") }
        // the labels: 房 for the owner, 管 for the manager only
        assertEquals(listOf("房", "管"), listOf("豆豆", "阿杰", "小糖").mapNotNull { nick ->
            val row = find(rows) { it.parent == rows && shows(it, nick) }!!
            (row.findViewById<TextView>(R.id.room_online_power)).takeIf { it.isShown }?.text?.toString()
        })
        // Tapping a row invites that member to the seat tapped earlier, seat 3.
        clickText(rows, "阿杰")
        settle { room.micUids[3] == 10003L }
        assertEquals(10003L, room.micUids[3])
        settle { find(seat(fragment, 3)) { it is TextView && it.text.toString() == "阿杰" } != null }
        assertNotNull(find(seat(fragment, 3)) { it is TextView && it.text.toString() == "阿杰" })
    }

    @Test
    fun aGiftFromAnOnlineMembersCardGoesToThatMemberOffTheMic() {
        room.micUids[0] = 10003L
        guest(10002)
        login(10001)
        val fragment = enter()
        // the gift list arrives with the panel's first opening
        fragment.requireView().findViewById<View>(R.id.room_chat_send_gift).performClick()
        settle { false }
        fragment.requireView().findViewById<View>(R.id.room_billboard).performClick()
        val board = next(BillboardActivity::class.java)
        // A row in the billboard's online list opens the card in RoomOnLineFragment, not in the
        // party fragment.
        clickText(board.findViewById<View>(R.id.room_online_rv), "小糖")
        val online = board.supportFragmentManager.fragments.single { it is RoomOnLineFragment }
        settle { online.childFragmentManager.fragments.any { it is MikeUserInfoDialog } }
        clickText((online.childFragmentManager.fragments.single { it is MikeUserInfoDialog } as MikeUserInfoDialog)
            .dialog!!.window!!.decorView, "送礼")
        val activity = fragment.requireActivity()
        // The gift panel opens on the room screen behind the billboard.
        clickText(activity, "棒棒糖")
        activity.findViewById<View>(R.id.tv_click_send).performClick()
        settle { server.store().giftRecords.isNotEmpty() }
        // The gift goes to the card's member, 10002, even though 10003 is the one on the mic.
        assertEquals(listOf(10002L), server.store().giftRecords.map { it.receiver })
    }

    @Test
    fun theBillboardsRankTheGiftsSentInTheRoom() {
        room.uid = 10002L
        // Gives the sender gold for both sends below.
        server.store().userById(10003).goldNum = 200
        assertEquals(200, request(10003, "POST", "/gift/send", "targetUids" to "10002", "giftId" to "2", "giftNum" to "1", "roomId" to "20001"))
        // 全麦撒花 to two: one price, counted once
        assertEquals(200, request(10003, "POST", "/interaction/send", "interactionId" to "3", "num" to "1",
            "targetUidSet" to "10002,10001", "roomId" to "20001"))
        login(10001)
        enter().requireView().findViewById<View>(R.id.room_billboard).performClick()
        val board = next(BillboardActivity::class.java)
        val tabs = board.findViewById<TabLayout>(R.id.billboard_tl)
        // The rank appears only after a tab is selected, so the test waits on its content.
        tabs.getTabAt(1)!!.select()
        settle { shows(board.window.decorView, "阿杰") }
        assertTrue(shows(board.window.decorView, "151"))
        assertTrue(shows(board.window.decorView, "未上榜"))
        tabs.getTabAt(2)!!.select()
        settle { shows(board.window.decorView, "小糖") }
        assertTrue(shows(board.window.decorView, "魅力值"))
    }

    @Test
    fun theHourRankBannerShowsTheRoomsOfThisHour() {
        room.uid = 10002L
        server.store().userById(10003).goldNum = 200
        assertEquals(200, request(10003, "POST", "/gift/send", "targetUids" to "10002", "giftId" to "2", "giftNum" to "1", "roomId" to "20001"))
        // 全麦撒花 to two: one price, counted once
        assertEquals(200, request(10003, "POST", "/interaction/send", "interactionId" to "3", "num" to "1",
            "targetUidSet" to "10002,10001", "roomId" to "20001"))
        // A gift in room 20002, so that a second room appears in the hour rank.
        assertEquals(200, request(10001, "POST", "/gift/send", "targetUids" to "10003", "giftId" to "1", "giftNum" to "1", "roomId" to "20002"))
        login(10001)
        val fragment = enter()
        val banner = fragment.requireView().findViewById<View>(R.id.room_list_banner)
        settle { shows(banner, "小时榜 1") }
        clickText(banner, "小时榜 1")
        val activity = fragment.requireActivity()
        settle { shows(activity.window.decorView, "深夜电台") }
        assertEquals("小时榜NO.1", activity.findViewById<TextView>(R.id.room_hour_gap_num).text.toString())
        // picking another room of the rank enters it
        clickText(activity.findViewById<View>(R.id.room_hour_rv), "深夜电台")
        // Entering the picked room goes through the entry screen like any other entry.
        next(RoomEntryActivity::class.java)
    }
}

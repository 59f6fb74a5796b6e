package com.zalronia.doudou.room

import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalronia.doudou.R
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.base.web.AppWebActivity
import com.zalronia.doudou.mannager.RoomMiniManager
import com.zalronia.doudou.room.activity.RoomActivity
import com.zalronia.doudou.room.activity.RoomBgPreviewActivity
import com.zalronia.doudou.room.activity.RoomDetailsActivity
import com.zalronia.doudou.room.activity.RoomEntryActivity
import com.zalronia.doudou.room.activity.RoomInfoSettingActivity
import com.zalronia.doudou.room.activity.RoomModifyBgActivity
import com.zalronia.doudou.room.activity.RoomModifyInputActivity
import com.zalronia.doudou.room.activity.RoomVisitorActivity
import com.zalronia.doudou.room.fragment.PartyRoomFragment
import com.zalronia.doudou.room.manager.RoomManager
import com.zalronia.doudou.room.manager.RoomMessageManager
import com.zalronia.doudou.room.net.RoomRepository
import doudou.server.ApiDispatcher
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Room details, info settings, background, share, visitors, the setting popup, closing, the side menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoomSettingsTest : RoomTestBase() {

    private val room get() = server.store().rooms[20001L]!!

    @Before
    fun start() = login()

    /** Room title → details → 管理 → info settings. */
    private fun infoSettings(fragment: PartyRoomFragment): RoomInfoSettingActivity {
        // The room title opens the details screen.
        clickText(fragment.requireActivity(), room.title)
        clickText(next(RoomDetailsActivity::class.java), "管理")
        return next(RoomInfoSettingActivity::class.java)
    }

    @Test
    fun detailsShowTheRoomItsOwnerAndGuild() {
        val fragment = enter()
        clickText(fragment.requireActivity(), "小糖的点唱厅")
        val details = next(RoomDetailsActivity::class.java)
        settle { details.findViewById<TextView>(R.id.room_details_owner).text.isNotEmpty() }
        assertNotNull(shown(details, "小糖的点唱厅"))
        assertNotNull(shown(details, "ID 100002"))
        assertNotNull(shown(details, "小糖"))
        assertNotNull(shown(details, "糖果公会"))
        details.findViewById<View>(R.id.room_details_guild).performClick()
        val web = next(AppWebActivity::class.java)
        assertTrue(web.intent.getStringExtra(AppWebActivity.WEB_URL)!!.endsWith("guildCard?&guildId=1"))
    }

    @Test
    fun infoSettingsSaveTheNameLeaveModeAndTheNotice() {
        room.uid = 10001L
        val fragment = enter()
        val activity = fragment.requireActivity()
        val settings = infoSettings(fragment)
        settings.findViewById<View>(R.id.room_setting_room_name).performClick()
        val input = next(RoomModifyInputActivity::class.java)
        clickText(input, "保存")
        // An empty name is refused with a toast.
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast())
        input.findViewById<EditText>(R.id.room_modify_et).setText("糖糖的新家")
        clickText(input, "保存")
        // The fragment's title changes without leaving the room.
        settle { fragment.requireView().findViewById<TextView>(R.id.room_title).text == "糖糖的新家" }
        assertEquals("糖糖的新家", room.title)
        assertEquals("糖糖的新家", fragment.requireView().findViewById<TextView>(R.id.room_title).text.toString())
        settings.findViewById<View>(R.id.room_setting_room_landlord_switch).performClick()
        settle { room.leaveMode }
        assertTrue(room.leaveMode)
        // the 玩法 notice: its popup's 编辑
        fragment.requireView().findViewById<View>(R.id.room_describe).performClick()
        // The popup opens with a delay; the wait runs its full length.
        settle { false }
        activity.findViewById<View>(R.id.room_play_edit).performClick()
        val notice = next(RoomModifyInputActivity::class.java)
        notice.findViewById<EditText>(R.id.room_modify_et).setText("每人一首歌")
        clickText(notice, "保存")
        // The notice screen closes only after the save has gone through, so the store is read
        // after that.
        settle { notice.isFinishing }
        assertEquals("每人一首歌", room.roomDesc)
        fragment.requireView().findViewById<View>(R.id.room_describe).performClick()
        settle { false }
        assertNotNull(shown(activity, "每人一首歌"))
    }

    @Test
    fun aChosenBackgroundComesBackOnTheRoom() {
        room.uid = 10001L
        val fragment = enter()
        infoSettings(fragment).findViewById<View>(R.id.room_setting_room_background).performClick()
        val bgs = next(RoomModifyBgActivity::class.java)
        val list = bgs.findViewById<RecyclerView>(R.id.room_modify_bg_rv)
        // Items are tapped through their view holders, so the one at position 2 must be bound
        // first.
        settle { list.findViewHolderForAdapterPosition(2) != null }
        // Tapping the video inside an item opens a preview and does not pick the item.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.room_bg_mp4).performClick()
        val preview = next(RoomBgPreviewActivity::class.java)
        settle { false }
        assertTrue(preview.findViewById<View>(R.id.room_bg_mp4).isShown)
        // Here position 1 is the background with id 2, hence the checks for 2 and "/img/bg/2.png"
        // below.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        clickText(bgs, "保存")
        settle { RoomManager.roomInitData?.background?.id == 2 }
        assertEquals(2L, room.backgroundId)
        assertTrue(RoomManager.roomInitData!!.background.pic.endsWith("/img/bg/2.png"))
        assertTrue(fragment.requireView().findViewById<View>(R.id.room_bg).isShown)
    }

    @Test
    fun sharingTheRoomIsRecordedThenGoesToTheShareService() {
        val fragment = enter()
        clickText(fragment.requireActivity(), "小糖的点唱厅")
        val details = next(RoomDetailsActivity::class.java)
        clickText(details, "分享")
        // This button's record carries platform 2, and the room id as its url.
        details.findViewById<View>(R.id.share_wx).performClick()
        settle { server.store().shares.isNotEmpty() }
        val share = server.store().shares.single()
        assertEquals(10001L, share.uid)
        assertEquals("20001", share.shareUrl)
        assertEquals(2, share.platform)
    }

    @Test
    fun visitorsListTheUsersWhoEnteredLatestFirst() {
        room.uid = 10001L
        val token = server.store().issueToken(server.store().userById(10003)).value
        // 阿杰's visit is recorded before 豆豆 enters, so 豆豆 is the later entry and is listed first.
        server.dispatcher().dispatch(ApiDispatcher.Call("POST", "/room/callback", mutableMapOf("roomId" to "20001"),
            mapOf("authorization" to token), server.baseUrl()))
        val fragment = enter()
        clickText(fragment.requireActivity(), room.title)
        clickText(next(RoomDetailsActivity::class.java), "访客记录")
        val visitors = next(RoomVisitorActivity::class.java)
        val list = visitors.findViewById<RecyclerView>(R.id.room_stream_rv)
        // Rows are read only when both have arrived.
        settle { list.adapter!!.itemCount == 2 }
        val nicks = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_room_visitor_tv).text.toString()
        }
        assertEquals(listOf("豆豆", "阿杰"), nicks)
    }

    @Test
    fun settingPopupSwitchesReachTheRoom() {
        room.uid = 10001L
        val fragment = enter()
        val activity = fragment.requireActivity()
        val setting = fragment.requireView().findViewById<View>(R.id.room_chat_setting)
        setting.performClick()
        clickText(activity, "关闭公屏")
        settle { RoomManager.roomInitData?.isCloseScreen == false }
        RoomMessageManager.sendTextMessage("大家好")
        // While the public screen is closed, sending is refused locally with a toast.
        assertEquals("公屏已关闭。", ShadowToast.getTextOfLatestToast())
        setting.performClick()
        clickText(activity, "关闭礼物特效")
        // The switch changes both the local flag and the room's field on the server.
        settle { !MMKVHelper.roomData.isGiftEffect }
        assertFalse(room.hasAnimationEffect)
        setting.performClick()
        clickText(activity, "欢迎语")
        activity.findViewById<EditText>(R.id.popup_welcome_robot_name).setText("小助手")
        activity.findViewById<EditText>(R.id.popup_welcome_robot_content).setText("欢迎光临")
        // Name and content are typed before the switch is turned on and saved.
        activity.findViewById<View>(R.id.popup_welcome_robot_switch).performClick()
        activity.findViewById<View>(R.id.popup_welcome_robot_save).performClick()
        settle { RoomManager.roomInitData?.isOpenRobot == true }
        assertEquals(listOf(true, "小助手", "欢迎光临"), listOf(room.isOpenRobot, room.welcomeRobotName, room.welcomeRemark))
        // clean screen (no entry on the screens offers it): the members' public screens are emptied
        val messages = fragment.requireView().findViewById<View>(R.id.room_message_view)
        // The reminder must be on screen first, so that its removal proves the cleaning.
        assertNotNull(find(messages) { it is TextView && it.text.contains("官方提醒") })
        runBlocking { RoomRepository.cleanScreen(20001L) }
        settle { find(messages) { it is TextView && it.text.contains("官方提醒") } == null }
        assertNull(find(messages) { it is TextView && it.text.contains("官方提醒") })
    }

    @Test
    fun heartValuesAreShownOnTheSeatsAndCleaned() {
        room.uid = 10001L
        room.micUids[0] = 10003L
        room.giftValues[10003L] = 52L
        val fragment = enter()
        val activity = fragment.requireActivity()
        // The count view inside seat 0, found through that seat only.
        val heat = find(fragment.requireView().findViewById(R.id.room_mic_0)) { it.id == R.id.seat_heat_count } as TextView
        fragment.requireView().findViewById<View>(R.id.room_chat_setting).performClick()
        clickText(activity, "开启心动值")
        settle { heat.isShown }
        assertTrue(room.showGiftValue)
        // Shows the 52 set in the store before entering.
        assertEquals("52", heat.text.toString())
        // a gift to the seat's member shows on the seat at once
        val token = server.store().issueToken(server.store().userById(10001)).value
        server.dispatcher().dispatch(ApiDispatcher.Call("POST", "/gift/send", mutableMapOf("targetUids" to "10003", "giftId" to "1",
            "giftNum" to "1", "roomId" to "20001"), mapOf("authorization" to token), server.baseUrl()))
        // 52 plus the gift with id 1 makes 62; the seat updates without reopening.
        settle { heat.text.toString() == "62" }
        assertEquals("62", heat.text.toString())
        fragment.requireView().findViewById<View>(R.id.room_chat_setting).performClick()
        clickText(activity, "清空热度")
        // Clearing asks for a confirmation first.
        activity.findViewById<View>(R.id.room_beckoning_confirm).performClick()
        settle { heat.text.toString() == "0" }
        // Both the store's values and the seat's text go to zero.
        assertTrue(room.giftValues.isEmpty())
        assertEquals("0", heat.text.toString())
    }

    @Test
    fun closingMyRoomEmptiesItsSeats() {
        room.uid = 10001L
        room.micUids[3] = 10003L
        room.online.add(10003L)
        val fragment = enter()
        val activity = fragment.requireActivity()
        fragment.requireView().findViewById<View>(R.id.room_more).performClick()
        // Waits for the side menu to open.
        settle { false }
        // The owner leaving also empties the seats and the online list on the server.
        clickText(activity, "退出")
        settle { room.micUids.isEmpty() }
        assertTrue(room.micUids.isEmpty())
        assertTrue(room.online.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sideMenuListsOtherRoomsAndTheBackKeyClosesItOnly() {
        val fragment = enter()
        val activity = fragment.requireActivity()
        fragment.requireView().findViewById<View>(R.id.room_more).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.dialog_side_menu_rv)
        settle { list.findViewHolderForAdapterPosition(0) != null }
        assertNotNull(shown(activity, "深夜电台"))
        // Sent as a full press, down then up.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle { false }
        // The menu is gone, but the room screen stays open and no mini window appears.
        assertNull(activity.findViewById(R.id.dialog_side_menu_rv))
        assertFalse(activity.isFinishing)
        assertFalse(RoomMiniManager.isMiniShowing.get())
    }

    @Test
    fun aRoomPickedFromTheSideMenuShowsOnTheOneRoomScreen() {
        val fragment = enter()
        val activity = fragment.requireActivity()
        fragment.requireView().findViewById<View>(R.id.room_more).performClick()
        clickText(activity, "深夜电台")
        next(RoomEntryActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Only peeked, so the intent stays queued for the hand-on below.
        settle(10000) { app.peekNextStartedActivity()?.component?.className == RoomActivity::class.java.name }
        // the open room screen takes the new start, as its launch mode has the system hand it on
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.packageManager.getActivityInfo(activity.componentName, 0).launchMode)
        // The intent is handed to the open screen; no second room screen is built.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, app.nextStartedActivity)
        settle { activity.supportFragmentManager.fragments.any { it is PartyRoomFragment && it !== fragment && it.view != null } }
        // single(): the old fragment must have been replaced, not kept beside the new one.
        val picked = activity.supportFragmentManager.fragments.filterIsInstance<PartyRoomFragment>().single()
        assertEquals("深夜电台", picked.requireView().findViewById<TextView>(R.id.room_title).text.toString())
        picked.requireView().findViewById<View>(R.id.room_more).performClick()
        clickText(activity, "退出")
        // Leaving the picked room closes the screen and clears the room data.
        assertTrue(activity.isFinishing)
        assertNull(RoomManager.roomInitData)
    }
}

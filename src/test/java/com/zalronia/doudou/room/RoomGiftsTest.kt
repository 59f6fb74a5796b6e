package com.zalronia.doudou.room

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.netease.nimlib.LocalIMServer
import com.zalronia.doudou.R
import com.zalronia.doudou.me.dialog.RechargeDialog
import com.zalronia.doudou.room.activity.PlayFunActivity
import com.zalronia.doudou.room.bean.Car
import com.zalronia.doudou.room.bean.RoomMemberGet
import com.zalronia.doudou.room.dialog.InitialChargeDialog
import com.zalronia.doudou.room.dialog.LuxuryBagDialog
import com.zalronia.doudou.room.dialog.PlayCouponDialog
import com.zalronia.doudou.room.dialog.PlayRecordDialog
import com.zalronia.doudou.room.fragment.PartyRoomFragment
import com.zalronia.doudou.room.view.CarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The room's gifts: gift effects and chat lines, entry notices and cars, the gift panel's gold, the bag,
 * send-all and interactions, the play-fun draw and the first-charge pack. 豆豆 (10001) in room 20001, 阿杰 (10003)
 * on seat 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoomGiftsTest : RoomTestBase() {

    private val store get() = server.store()
    private val me get() = store.userById(10001)

    @Before
    fun start() {
        store.rooms[20001L]!!.micUids[0] = 10003L
        login()
    }

    private fun shows(v: View, text: String) = shown(v, text) != null

    private fun chatLine(fragment: Fragment, start: String) =
        find(fragment.requireView().findViewById(R.id.room_message_view)) { it is TextView && it.text.startsWith(start) }

    private inline fun <reified T : Fragment> dialog(fm: FragmentManager): View {
        settle { fm.fragments.any { it is T && it.view != null } }
        return fm.fragments.single { it is T }.requireView()
    }

    /** The gift panel; the gift list arrives with its first opening, so it is opened twice. */
    private fun openPanel(fragment: PartyRoomFragment): Activity {
        fragment.requireView().findViewById<View>(R.id.room_chat_send_gift).performClick()
        settle { false }
        fragment.requireView().findViewById<View>(R.id.room_chat_send_gift).performClick()
        settle { shows(fragment.requireActivity().window.decorView, "棒棒糖") }
        return fragment.requireActivity()
    }

    /** The texts of the effects the gift layer shows from now on (each shows briefly, then the queue goes on). */
    private fun effects(fragment: Fragment): Pair<ViewGroup, List<String>> {
        val layer = fragment.requireView().findViewById<ViewGroup>(R.id.gift_view)
        val shownTexts = mutableListOf<String>()
        layer.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                find(child) { it is TextView }?.let { shownTexts.add((it as TextView).text.toString()) }
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        return layer to shownTexts
    }

    @Test
    fun giftSentPlaysItsEffectAndShowsItsLineInTheChat() {
        val fragment = enter()
        fragment.requireView().findViewById<View>(R.id.room_chat_setting).performClick()
        settle { false }
        clickText(fragment.requireActivity(), "开启礼物特效")
        val activity = openPanel(fragment)
        clickText(activity, "棒棒糖")
        val (layer, played) = effects(fragment)
        activity.findViewById<View>(R.id.tv_click_send).performClick()
        settle { played.isNotEmpty() && layer.childCount == 0 }
        assertEquals(listOf("豆豆 送给 阿杰 棒棒糖 x1"), played)
        assertEquals(0, layer.childCount)
        assertNotNull(chatLine(fragment, "豆豆 打赏 阿杰 "))
        assertEquals(510L, me.goldNum)
    }

    @Test
    fun entryNoticesShowInTheChatAndAMembersCarPlays() {
        val fragment = enter()
        assertNotNull(chatLine(fragment, "豆豆 进入房间"))
        val member = RoomMemberGet(nick = "阿杰", car = Car(effect = server.baseUrl() + "anim/car/1.svga", id = 1, isUsed = true, name = "小跑车"))
        LocalIMServer.get().enterAs("20001", "10003", mapOf("userRoomMember" to Gson().toJson(member)))
        val car = find(fragment.requireView()) { it is CarView } as CarView
        settle { car.tvNick.text.toString() == "阿杰" && !car.isRunning.get() }
        assertNotNull(chatLine(fragment, "阿杰 驾着 小跑车 进入房间"))
        assertEquals("阿杰", car.tvNick.text.toString())
        assertEquals(View.VISIBLE, car.animSvga.visibility)
        assertFalse(car.isRunning.get())
    }

    @Test
    fun giftPanelShowsTheGoldAndTheFirstChargeButton() {
        // no interactions: the server sends none at all
        server.dispatcher().route("GET /interaction/list") { null }
        val activity = openPanel(enter())
        clickText(activity, "互动")
        assertTrue(shows(activity.window.decorView, "暂无数据"))
        settle { activity.findViewById<TextView>(R.id.tv_gold_num).text.toString() == "520" }
        assertEquals("520", activity.findViewById<TextView>(R.id.tv_gold_num).text.toString())
        assertTrue(activity.findViewById<View>(R.id.v_first_charge).isShown)
    }

    @Test
    fun bagGiftsAreSentWithoutGoldCountedDownAndAllAtOnce() {
        val fragment = enter()
        val activity = openPanel(fragment)
        clickText(activity, "背包")
        settle { shows(activity.window.decorView, "幸运星") }
        clickText(activity, "幸运星")
        activity.findViewById<View>(R.id.tv_click_send).performClick()
        settle { shows(activity.window.decorView, "x2") && store.bag(10001)["101"] == 2 }
        assertEquals(2, store.bag(10001)["101"])
        assertEquals(520L, me.goldNum)
        assertNotNull(chatLine(fragment, "豆豆 打赏 阿杰 "))
        // 一键全送: the whole bag to the one receiver
        activity.findViewById<View>(R.id.iv_send_all).performClick()
        settle { false }
        clickText(activity, "确定")
        settle { store.bag(10001).isEmpty() }
        assertTrue(store.bag(10001).isEmpty())
        assertTrue(shows(activity.window.decorView, "您的背包空空如也~"))
        assertEquals(520L, me.goldNum)
    }

    @Test
    fun interactionIsPaidFromTheGoldAndReachesTheReceivers() {
        val fragment = enter()
        val activity = openPanel(fragment)
        clickText(activity, "互动")
        settle { shows(activity.window.decorView, "比心") }
        val (layer, played) = effects(fragment)
        activity.findViewById<View>(R.id.tv_click_send).performClick()
        settle { played.isNotEmpty() && layer.childCount == 0 }
        assertEquals(listOf("豆豆 送给 阿杰 比心 x1"), played)
        assertEquals(510L, me.goldNum)
    }

    @Test
    fun playFunDrawsWithKeysBoughtFromTheGoldIntoTheBag() {
        me.goldNum = 30
        enter().requireView().findViewById<View>(R.id.room_play).performClick()
        val play = next(PlayFunActivity::class.java)
        settle { false }
        // the twelve prize cells lie round the board, clockwise from its top-left corner
        val cells = listOf(R.id.prize_index_0, R.id.prize_index_1, R.id.prize_index_2, R.id.prize_index_3,
            R.id.prize_index_4, R.id.prize_index_5, R.id.prize_index_6, R.id.prize_index_7, R.id.prize_index_8,
            R.id.prize_index_9, R.id.prize_index_10, R.id.prize_index_11).map { play.findViewById<View>(it) }
        assertEquals(listOf(0 to 0, 1 to 0, 2 to 0, 3 to 0, 3 to 1, 3 to 2, 3 to 3, 2 to 3, 1 to 3, 0 to 3, 0 to 2, 0 to 1),
            cells.map { it.left / it.width to it.top / it.height })
        play.findViewById<View>(R.id.play_fun_btn).performClick()
        val coupon = dialog<PlayCouponDialog>(play.supportFragmentManager)
        assertEquals("礼券不足，请先购买礼券", ShadowToast.getTextOfLatestToast())
        coupon.findViewById<View>(R.id.coupon_buy).performClick()
        settle { coupon.findViewById<TextView>(R.id.coupon_key).text.toString() == "1" }
        assertEquals("1", coupon.findViewById<TextView>(R.id.coupon_key).text.toString())
        assertEquals(10L, me.goldNum)
        // a custom count beyond the number range is not taken
        coupon.findViewById<EditText>(R.id.use_key_custom).setText("99999999999")
        // not enough gold for another key
        coupon.findViewById<View>(R.id.coupon_buy).performClick()
        settle { shows(play.window.decorView, "你的金币余额不足，快去充值吧~") }
        assertTrue(shows(play.window.decorView, "你的金币余额不足，快去充值吧~"))
        clickText(play, "取消")
        coupon.findViewById<View>(R.id.coupon_close).performClick()
        settle { false }
        val bag = HashMap(store.bag(10001))
        Thread.sleep(1000)
        play.findViewById<View>(R.id.play_fun_btn).performClick()
        settle(15000) { store.boxRecords.isNotEmpty() && shows(play.window.decorView, "礼券：0") }
        val won = store.boxRecords.single()
        val gift = won.gift.get("id").asString
        assertEquals((bag[gift] ?: 0) + 1, store.bag(10001)[gift])
        assertTrue(shows(play.findViewById(R.id.reward_rv), won.gift.get("itemName").asString))
        // the draw records list it
        play.findViewById<View>(R.id.play_fun_record).performClick()
        val records = dialog<PlayRecordDialog>(play.supportFragmentManager)
        settle { shows(records, won.gift.get("itemName").asString) }
        assertTrue(shows(records, won.gift.get("itemName").asString))
    }

    @Test
    fun firstChargePackShowsThePacksAndItsRechargeStaysUnpaid() {
        val fragment = enter()
        val entry = fragment.requireView().findViewById<View>(R.id.room_bag)
        assertTrue(entry.isShown)
        entry.performClick()
        val packs = dialog<InitialChargeDialog>(fragment.childFragmentManager)
        settle { shows(packs, "6元新人礼包") && shows(packs, "玫瑰x2") }
        assertTrue(shows(packs, "6元新人礼包") && shows(packs, "玫瑰x2"))
        assertTrue(shows(packs, "30元超值礼包") && shows(packs, "98元豪华礼包"))
        packs.findViewById<View>(R.id.lucky_btn).performClick()
        val luxury = dialog<LuxuryBagDialog>(fragment.childFragmentManager)
        settle { shows(luxury, "金豆x60") }
        assertTrue(shows(luxury, "金豆x60"))
        luxury.findViewById<View>(R.id.dialog_btn).performClick()
        val recharge = dialog<RechargeDialog>(fragment.childFragmentManager)
        settle { find(recharge) { it is TextView && it.text.toString() == "60" } != null }
        clickText(recharge, "60")
        recharge.findViewById<View>(R.id.recharge_btn).performClick()
        settle { false }
        clickText(fragment.requireActivity(), "支付宝")
        assertEquals(false, store.orders.single()["paid"])
        assertEquals(520L, me.goldNum)
    }
}

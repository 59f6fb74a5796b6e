package com.zalronia.doudou.me

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hjq.bar.TitleBar
import com.zalronia.doudou.R
import com.zalronia.doudou.activity.MainActivity
import com.zalronia.doudou.base.dialog.BaseMessageDialog
import com.zalronia.doudou.base.mmkv.MMKVHelper
import com.zalronia.doudou.login.activity.LoginByVerifyCodeActivity
import com.zalronia.doudou.me.activity.AboutActivity
import com.zalronia.doudou.me.activity.AccountSecurityActivity
import com.zalronia.doudou.me.activity.BlackManagerActivity
import com.zalronia.doudou.me.activity.DataEditActivity
import com.zalronia.doudou.me.activity.FeedbackActivity
import com.zalronia.doudou.me.activity.FocusFansActivity
import com.zalronia.doudou.me.activity.HomepageActivity
import com.zalronia.doudou.me.activity.ModifyNickActivity
import com.zalronia.doudou.me.activity.ModifySignActivity
import com.zalronia.doudou.me.activity.ReportActivity
import com.zalronia.doudou.me.activity.SetLoginPwActivity
import com.zalronia.doudou.me.activity.SetPayPwActivity
import com.zalronia.doudou.me.activity.SettingActivity
import com.zalronia.doudou.me.activity.VisitorActivity
import com.zalronia.doudou.me.activity.WalletActivity
import com.zalronia.doudou.me.dialog.RechargeDialog
import com.zalronia.doudou.me.provider.MeModuleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The me tab's jobs, each from its screen as the app opens it, against the server replacement (user 10001). */
@RunWith(RobolectricTestRunner::class)
class MeTest : MeTestBase() {

    private fun follow(uid: Long, target: Long) = store.follows.getOrPut(uid) { LinkedHashSet() }.add(target)

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun Activity.texts() =
        views(window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    private fun Activity.textView(text: String) =
        views(window.decorView).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == text }

    /** Clicks the shown text, or the list row holding it. */
    private fun Activity.clickText(text: String, row: Boolean = false) {
        var v: View = textView(text)
        while (row && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        settle()
    }

    @Test
    fun mePageShowsProfileCountersAndPurse() {
        follow(10002, 10001)
        follow(10003, 10001)
        follow(10001, 10003)
        store.visits.add(longArrayOf(10002, 10001, System.currentTimeMillis()))
        val main = launch(MainActivity::class.java)
        main.findViewById<TabLayout>(R.id.main_table_layout).getTabAt(2)!!.select()
        settle()
        assertEquals("豆豆", main.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        assertEquals("ID：100001", main.findViewById<TextView>(R.id.tv_id).text.toString())
        assertEquals("520", main.findViewById<TextView>(R.id.fragment_me_tv_gold).text.toString())
        assertEquals("1", main.findViewById<TextView>(R.id.tv_follow_num).text.toString())
        assertEquals("2", main.findViewById<TextView>(R.id.tv_fans_num).text.toString())
        assertEquals("1", main.findViewById<TextView>(R.id.tv_visitor_num).text.toString())
        main.click(R.id.fragment_me_talent)
        assertTrue(main.texts().contains("还没有加入公会，先去加入公会吧"))
    }

    @Test
    fun settingsRowsOpenTheirScreensAndLogoutLeadsToLogin() {
        val main = launch(MainActivity::class.java)
        val setting = launch(SettingActivity::class.java)
        generateSequence { nextStarted() }.toList()
        setting.click(R.id.setting_black)
        assertEquals(BlackManagerActivity::class.java.name, nextStarted()!!.component!!.className)
        setting.click(R.id.setting_about)
        val about = launch(AboutActivity::class.java, nextStarted())
        assertTrue(about.texts().any { it.startsWith("当前版本V") })
        setting.click(R.id.setting_account_security)
        val security = launch(AccountSecurityActivity::class.java, nextStarted())
        assertTrue(security.texts().contains("13800000001"))
        setting.click(R.id.setting_version)
        assertEquals("目前是最新版本", ShadowToast.getTextOfLatestToast())
        val token = MMKVHelper.user.jwt
        setting.click(R.id.setting_logout)
        val started = generateSequence { nextStarted() }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), LoginByVerifyCodeActivity::class.java.name in started)
        assertNull(store.userByToken(token))
        assertTrue(main.isFinishing && setting.isFinishing)
    }

    @Test
    fun accountSecurityChangesTheLoginPasswordAndSetsThePayPassword() {
        val setting = launch(SettingActivity::class.java)
        setting.click(R.id.setting_account_security)
        val security = launch(AccountSecurityActivity::class.java, nextStarted())
        security.click(R.id.account_security_login_pw)
        val login = launch(SetLoginPwActivity::class.java, nextStarted())
        login.findViewById<EditText>(R.id.set_login_pw_current_et).setText("abc123456")
        login.findViewById<EditText>(R.id.set_login_pw_first_et).setText("new654321")
        login.findViewById<EditText>(R.id.set_login_pw_second_et).setText("new654321")
        login.click(R.id.set_login_pw_commit)
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast())
        assertEquals("new654321", me.password)
        security.click(R.id.account_security_pay_pw)
        val pay = launch(SetPayPwActivity::class.java, nextStarted())
        pay.findViewById<EditText>(R.id.set_pay_pw_first_et).setText("246810")
        pay.findViewById<EditText>(R.id.set_pay_pw_second_et).setText("246810")
        pay.click(R.id.set_pay_pw_commit)
        assertEquals("246810", me.payPassword)
        assertTrue(pay.isFinishing)
    }

    @Test
    fun editProfileStoresNickAndSign() {
        val edit = launch(DataEditActivity::class.java)
        edit.click(R.id.data_ll_nick)
        val nick = launch(ModifyNickActivity::class.java, nextStarted())
        assertEquals("豆豆", nick.findViewById<EditText>(R.id.modify_et_nick).text.toString())
        nick.findViewById<EditText>(R.id.modify_et_nick).setText("新豆豆")
        nick.findViewById<TitleBar>(R.id.modify_nick_bar).let { it.onTitleBarListener.onRightClick(it) }
        settle()
        assertEquals("新豆豆", me.nick)
        assertTrue(nick.isFinishing)
        edit.click(R.id.data_ll_sign)
        val sign = launch(ModifySignActivity::class.java, nextStarted())
        sign.findViewById<EditText>(R.id.modify_et_sign).setText("今天也要开心")
        sign.findViewById<TitleBar>(R.id.modify_sign_bar).let { it.onTitleBarListener.onRightClick(it) }
        settle()
        assertEquals("今天也要开心", me.userDesc)
        val again = launch(DataEditActivity::class.java)
        assertTrue(again.texts().containsAll(listOf("新豆豆", "今天也要开心", "男", "1998-05-20")))
        again.click(R.id.data_ll_sex)
        again.click(R.id.sex_iv_girl)
        again.click(R.id.sex_tv_confirm)
        again.clickText("确定")
        assertEquals(2, me.gender)
    }

    @Test
    fun mePageShowsTheEditedProfileOnReturn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<TabLayout>(R.id.main_table_layout).getTabAt(2)!!.select()
        settle()
        main.click(R.id.me_data_cl)
        assertEquals(DataEditActivity::class.java.name, nextStarted()!!.component!!.className)
        me.nick = "改名豆豆"
        controller.pause().resume()
        settle()
        assertEquals("改名豆豆", main.findViewById<TextView>(R.id.tv_nick_name).text.toString())
    }

    @Test
    fun homepageFollowsAndUnfollowsAndCountsTheVisit() {
        val page = launch(HomepageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HomepageActivity::class.java).putExtra("targetUid", 10003L))
        assertTrue(page.texts().contains("阿杰"))
        assertEquals(10001L, store.visits.single()[0])
        page.click(R.id.homepage_ll_follow)
        assertTrue(store.follows[10001L]!!.contains(10003L))
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
        assertEquals("1", page.findViewById<TextView>(R.id.homepage_tv_fans_num).text.toString())
        page.click(R.id.homepage_ll_follow)
        val confirm = page.supportFragmentManager.fragments.single { it is BaseMessageDialog }
        views(confirm.requireView()).filterIsInstance<TextView>().first { it.text.toString() == "确定" }.performClick()
        settle()
        assertFalse(store.follows[10001L]!!.contains(10003L))
        assertEquals("0", page.findViewById<TextView>(R.id.homepage_tv_fans_num).text.toString())
    }

    @Test
    fun blackListShowsAndRemovesUsers() {
        me.blacks.add(10002L)
        val black = launch(BlackManagerActivity::class.java)
        assertTrue(black.texts().contains("小糖"))
        black.click(R.id.item_manager_btn)
        black.clickText("确定")
        assertTrue(me.blacks.isEmpty())
        assertFalse(black.texts().contains("小糖"))
    }

    @Test
    fun reportAndFeedbackReachTheServer() {
        val report = launch(ReportActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
                .putExtra("uid", 10003L).putExtra("nike", "阿杰").putExtra("avatar", ""))
        report.findViewById<EditText>(R.id.report_et).setText("骚扰")
        report.clickText("昵称违规", row = true)
        report.click(R.id.report_submit)
        assertEquals(mapOf("reason" to "昵称违规", "remark" to "骚扰", "uid" to "10001", "targetUid" to "10003"),
            store.reports.single().filterKeys { it != "attach" })
        assertTrue(report.texts().contains("好的"))

        val feedback = launch(FeedbackActivity::class.java)
        feedback.click(R.id.feedback_btn)
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        feedback.findViewById<EditText>(R.id.feedback_content).setText("希望多些房间")
        feedback.findViewById<EditText>(R.id.feedback_contact).setText("13800000001")
        feedback.click(R.id.feedback_btn)
        assertEquals("希望多些房间", store.feedbacks.single()["content"])
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun walletShowsBalanceAndRechargeStaysUnpaid() {
        val wallet = launch(WalletActivity::class.java)
        assertEquals("520", wallet.findViewById<TextView>(R.id.wallet_gold_bean_count).text.toString())
        wallet.click(R.id.wallet_iv_agree)
        wallet.clickText("300", row = true)
        wallet.clickText("支付宝")
        val order = store.orders.single()
        assertEquals(2L, order["chargeProdId"])
        assertEquals(false, order["paid"])
        assertEquals(520L, me.goldNum)
        assertEquals("520", wallet.findViewById<TextView>(R.id.wallet_gold_bean_count).text.toString())

        MeModuleProvider.startRechargeDialog(wallet.supportFragmentManager)
        settle()
        val dialog = wallet.supportFragmentManager.fragments.single { it is RechargeDialog }.requireView()
        var row: View = views(dialog).filterIsInstance<TextView>().first { it.text.toString() == "980" }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        settle()
        dialog.findViewById<View>(R.id.recharge_btn).performClick()
        settle()
        wallet.clickText("支付宝")
        assertEquals(3L, store.orders.last()["chargeProdId"])
        assertEquals(520L, me.goldNum)
    }

    @Test
    fun fansFocusAndVisitorListsShowUsersAndFollowBack() {
        follow(10003, 10001)
        store.visits.add(longArrayOf(10002, 10001, System.currentTimeMillis()))
        val fans = launch(FocusFansActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FocusFansActivity::class.java)
                .putExtra("FOCUS_NUM", 0).putExtra("FANS_NUM", 1).putExtra("F_CHOICE", 1))
        assertTrue(fans.texts().contains("阿杰"))
        fans.clickText("回粉")
        assertTrue(store.follows[10001L]!!.contains(10003L))
        assertTrue(fans.texts().contains("互相关注"))
        val visitors = launch(VisitorActivity::class.java)
        assertTrue(visitors.texts().contains("小糖"))
    }
}
